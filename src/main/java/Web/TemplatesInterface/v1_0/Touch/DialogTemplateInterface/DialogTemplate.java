package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Template;

import StorageInterface.v1_0.StorageObserver;

import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.InformationCardElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PaymentMethodElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;
import Web.TemplatesInterface.v1_0.Touch.util.TranslationString;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Specifies the body, close button, primary action button, and secondary action buttons of a
 * dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogTemplate.class)
@JsonDeserialize(as = ImmutableDialogTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogTemplate extends Template {

    /**
     * The dialog's background attribute.
     */
    abstract public String background();

    /**
     * The Body (Description) of the DialogTemplate
     */

    abstract public DialogBodyElement body();

    /**
     * Observes storage for the body of the dialog.
     */
    abstract public StorageObserver<String, DialogBodyElement> bodyObserver();

    /**
     * The buttons
     */

    abstract public List<DialogButtonElement> buttons();

    /**
     * The close button of the dialog, a required attribute like the other abstract accessors in
     * this class.
     */
    public abstract DialogCloseButtonElement closeButton();

    /**
     * The columns of the dialog.
     */
    abstract public List<DialogColumnTemplate> columns();

    /**
     * The comfort text of the dialog.
     */
     abstract public String comfortText();

    /**
     * The confirmation checkbox, which asserts the use has acknowledged the need for the invoked action.
     */
    abstract public DialogConfirmationCheckboxElement confirmationCheckbox();

    /** Number of days translatable. */
    abstract public TranslationString daysTranslation();

    /**
     * The description of the dialog.
     */
    abstract public String description();

    /**
     * DialogHeightPercent gets the value of the height of the dialog.
     */

    abstract public Integer dialogHeightPercent();

    /**
     * The type of dialog to render
     */

    abstract public DialogVariantEnum dialogVariant();

    /**
     * A small area displayed at the bottom of a dialog to provide supplemental information related to the body/primary button.
     */
    abstract public DialogFooterElement footer();

    /**
     * Dialog Header. An optional text element at the top of the dialog.
     */
    abstract public String header();

    /**
     * The URL of the header image.
     */
    abstract public String headerImage();

    /**
     * ADA element to provide alt text for Header Image
     */
    abstract public String headerImageAltText();

    /**
     * The header image's circularity.
     */
    abstract public Boolean headerImageCircular();

    /**
     * Observes storage for the header of the dialog.
     */
    abstract public StorageObserver<String, TextElement> headerObserver();

    /**
     * A horizontal item of the dialog.
     */
    abstract public HorizontalItemElement horizontalItem();

    /**
     * The URL of the dialog's image.
     */
    abstract public String image();

    /**
     * ADA element to provide alt text for the image
     */
    abstract public String imageAltText();

    /**
     * An information card of the dialog.
     */
    abstract public InformationCardElement informationCard();

    /**
     * @return true if the buttons should be positioned last, false otherwise
     */
    abstract public Boolean isButtonPositionedLast();

    /**
     * The multi-select bar of the dialog.
     */
    abstract public MultiSelectBarElement multiSelectBar();

    /**
     * List of Multi Selector Item Elements for multi selection.
     */
    abstract public List<DialogMultiSelectorItemElement> multiSelectorItems();

    /**
     * The payment method widget of the dialog.
     */
    abstract public PaymentMethodElement paymentWidget();

    /**
     * The primary action button of the dialog.
     */
    abstract public DialogPrimaryButtonElement primaryActionButton();

    /**
     * The end date of the promotion.
     */
    abstract public String promoEndDate();

    /**
     * The QR card of the dialog.
     */
    abstract public DialogQRCardTemplate qrCard();

    /**
     * Dialog Role. Specifies the semantic role of the element this dialog is contained within.
     */
    abstract public String role();

    /**
     * List of row item lists of the dialog.
     */
    abstract public List<DialogRowItemListElement> rowItemElementList();

    /**
     * List of rows of the dialog.
     */
    abstract public List<DialogRowElement> rows();

    /**
     * Secondary action buttons. Secondary action buttons are less prominent and are used for secondary actions.
     */
    abstract public List<DialogPrimaryButtonElement> secondaryActionButtons();

    /**
     * The default value of the selector.
     */
    abstract public String selectorDefault();

    /**
     * The header of the selector.
     */
    abstract public String selectorHeader();

    /**
     * List of SelectorItems of the dialog.
     */
    abstract public List<DialogSelectorItemElement> selectorItems();

    /**
     * The sub body of the dialog.
     */
    abstract public DialogBodyElement subBody();

    /**
     * The sub header of the dialog.
     */
    abstract public String subHeader();

    /**
     * The default value of the text input.
     */

    abstract public TextElement textInputDefault();

    /**
     * The header of the text input.
     */
    abstract public String textInputHeader();

    /**
     * The maximum length of the text input.
     */
    abstract public Integer textInputMaxLength();

    /**
     * The error message shown when the text input exceeds its maximum length.
     */
    abstract public String textInputMaxLengthErrorMessage();

    /**
     * The placeholder text displayed in the text input.
     */

    abstract public String textInputPlaceholder();

    /**
     * A vertical item of the dialog.
     */
    abstract public VerticalItemElement verticalItem();
}

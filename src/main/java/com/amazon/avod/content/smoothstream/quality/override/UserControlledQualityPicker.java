/*
 * Lets a user choose the video quality by hand: initialize loads the filtered video ladder into a
 * spinner, and each selectQuality call returns whatever the spinner currently has selected.
 * initialize must run first so the spinner holds the ladder.
 */
package com.amazon.avod.content.smoothstream.quality.override;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * ABR override that uses the quality level currently selected in a spinner.
 */
public class UserControlledQualityPicker extends OverrideQualityPickerBase {

    private final Spinner mQualityPickerSpinner;

    public UserControlledQualityPicker(final QualityLevelClamperFactory clamperFactory, final Spinner qualityPickerSpinner) {
        super(clamperFactory);
        mQualityPickerSpinner = qualityPickerSpinner;
    }

    @Override
    public void initialize(final ContentSessionContext context) {
        // The superclass call must come first, because it builds the filtered ladder that the
        // adapter below displays.
        super.initialize(context);

        final ArrayAdapter<QualityLevel> dataAdapter = 
            new ArrayAdapter<QualityLevel>(mQualityPickerSpinner.getContext(), android.R.layout.simple_spinner_dropdown_item, mFilteredSortedVideoQualityLevels);
        mQualityPickerSpinner.setAdapter(dataAdapter);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        // The passed-in selectedQuality is ignored in favour of the spinner's current item, which
        // is null when nothing is selected.
        return (QualityLevel) mQualityPickerSpinner.getSelectedItem();
    }
}

/*
 * Groups the ABR on/off enum and a three-level Quality enum.
 */
package Web.TemplatesInterface.v1_0.Touch.SettingsTemplateInterface;

public class AudioSettingEnums {

    public enum ABR {
        ON,
        OFF
    }

    public enum Quality {
        HD,
        STANDARD,
        DATA_SAVER
    }

}

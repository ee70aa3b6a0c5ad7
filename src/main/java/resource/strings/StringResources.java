/*
 * Exposes the generated app_name string id as a static field.
 */
package resource.strings;

public abstract class StringResources {
    public static int appNameId =
            com.galrifen.truthdare.R.string.app_name;
}

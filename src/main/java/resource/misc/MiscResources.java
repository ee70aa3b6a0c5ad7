/*
 * Exposes the generated misc view id as a static int field.
 */
package resource.misc;

public abstract class MiscResources {
    public static int miscId =
            com.galrifen.truthdare.R.id.misc;
}

/*
 * Declares the string flag for an extra experiment id, with an empty default.
 */
package unnamed;

public final class ExtraFlags {
    public static final StringFlag extraExperimentIdFlag = new StringFlag(1, "gads:extra:experiment_id", "");
}

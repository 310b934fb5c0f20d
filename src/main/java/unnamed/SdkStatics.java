/*
 * Holds twenty-one experiment-id string flags, all with source 1 and the same default, created
 * once when the class is first loaded. launchWithContext prefers the context executor: when
 * context is non-null the block goes there and scope is ignored. When context is null the block
 * goes to scope, which must then be non-null. Whether execute runs the block at once or later
 * depends on the chosen executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SdkStatics {
    /**
     * Each key ends in the same two digits as its field name, 01 through 21, so a field and its
     * key match by number.
     */
    public static final StringFlag experimentIdFlag01 = new StringFlag(1, "gads:sdk:experiment_id_01", "");
    public static final StringFlag experimentIdFlag02 = new StringFlag(1, "gads:sdk:experiment_id_02", "");
    public static final StringFlag experimentIdFlag03 = new StringFlag(1, "gads:sdk:experiment_id_03", "");
    public static final StringFlag experimentIdFlag04 = new StringFlag(1, "gads:sdk:experiment_id_04", "");
    public static final StringFlag experimentIdFlag05 = new StringFlag(1, "gads:sdk:experiment_id_05", "");
    public static final StringFlag experimentIdFlag06 = new StringFlag(1, "gads:sdk:experiment_id_06", "");
    public static final StringFlag experimentIdFlag07 = new StringFlag(1, "gads:sdk:experiment_id_07", "");
    public static final StringFlag experimentIdFlag08 = new StringFlag(1, "gads:sdk:experiment_id_08", "");
    public static final StringFlag experimentIdFlag09 = new StringFlag(1, "gads:sdk:experiment_id_09", "");
    public static final StringFlag experimentIdFlag10 = new StringFlag(1, "gads:sdk:experiment_id_10", "");
    public static final StringFlag experimentIdFlag11 = new StringFlag(1, "gads:sdk:experiment_id_11", "");
    public static final StringFlag experimentIdFlag12 = new StringFlag(1, "gads:sdk:experiment_id_12", "");
    public static final StringFlag experimentIdFlag13 = new StringFlag(1, "gads:sdk:experiment_id_13", "");
    public static final StringFlag experimentIdFlag14 = new StringFlag(1, "gads:sdk:experiment_id_14", "");
    public static final StringFlag experimentIdFlag15 = new StringFlag(1, "gads:sdk:experiment_id_15", "");
    public static final StringFlag experimentIdFlag16 = new StringFlag(1, "gads:sdk:experiment_id_16", "");
    public static final StringFlag experimentIdFlag17 = new StringFlag(1, "gads:sdk:experiment_id_17", "");
    public static final StringFlag experimentIdFlag18 = new StringFlag(1, "gads:sdk:experiment_id_18", "");
    public static final StringFlag experimentIdFlag19 = new StringFlag(1, "gads:sdk:experiment_id_19", "");
    public static final StringFlag experimentIdFlag20 = new StringFlag(1, "gads:sdk:experiment_id_20", "");
    /**
     * Last of the series; every flag shares the gads:sdk:experiment_id_ key prefix and differs
     * only in its suffix.
     */
    public static final StringFlag experimentIdFlag21 = new StringFlag(1, "gads:sdk:experiment_id_21", "");

    /** Runs the block on the given context's executor, or on the scope's when there is none. */
    public static void launchWithContext(Executor scope, Executor context, Runnable block) {
        (context != null ? context : scope).execute(block);
    }
}

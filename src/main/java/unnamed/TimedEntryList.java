/*
 * Keeps three parallel lists, one name and two doubles per index, and gathers string values from
 * the global flag store. insertSorted writes all three lists at the same index so entries stay
 * aligned. getDefaultKeys returns the non-empty values looked up for the secondary entries
 * followed by those of a fixed flag list, and getAllKeys extends that with the primary entries'
 * values and one extra flag.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class TimedEntryList {
    public final ArrayList names;
    public final ArrayList secondaryEntries;
    public final ArrayList primaryEntries;

    /**
     * Every variant creates the same three empty lists.
     */
    public TimedEntryList(int variant) {
        switch (variant) {
            case 1:
                this.names = new ArrayList<>();
                this.secondaryEntries = new ArrayList<>();
                this.primaryEntries = new ArrayList<>();
                return;
            default:
                this.names = new ArrayList<>();
                this.secondaryEntries = new ArrayList<>();
                this.primaryEntries = new ArrayList<>();
                return;
        }
    }

    // Keeps entries ordered by the first value, then by the second value.
    public final void insertSorted(String str, double d, double d2) {
        // Linear scan for the first entry the new one sorts before; equal pairs are passed over,
        // so a tie lands after existing equal entries. Example: with (1,5) and (2,1) stored,
        // inserting (1,3) stops at index 0, while inserting (1,5) stops at index 1.
        int i = 0;
        while (i < this.names.size()) {
            double dDoubleValue = (Double) this.primaryEntries.get(i);
            double dDoubleValue2 = (Double) this.secondaryEntries.get(i);
            if (d < dDoubleValue || dDoubleValue == d && d2 < dDoubleValue2) {
                break;
            }
            i++;
        }
        // All three inserts use the same index, which keeps names and both value lists aligned.
        this.names.add(i, str);
        this.primaryEntries.add(i, Double.valueOf(d));
        this.secondaryEntries.add(i, Double.valueOf(d2));
    }

    public final ArrayList getAllKeys() {
        // Result order: secondary entry values, the fixed flags, then primary entry values, then
        // the extra flag.
        ArrayList arrayList = getDefaultKeys();
        int size = this.primaryEntries.size();
        for (int i = 0; i < size; i++) {
            String str = (String) AdSingletons.instance.flags.get((Flag) this.primaryEntries.get(i));
            // Empty or null flag values are dropped rather than added as blanks.
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        FlagLists.addValue(arrayList2, ExtraFlags.extraExperimentIdFlag);
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    public final ArrayList getDefaultKeys() {
        ArrayList arrayList = new ArrayList();
        int size = this.secondaryEntries.size();
        for (int i = 0; i < size; i++) {
            String str = (String) AdSingletons.instance.flags.get((Flag) this.secondaryEntries.get(i));
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        // FlagLists.addValue receives each flag in this fixed order, and whatever it collects is
        // appended after the per-entry values.
        ArrayList arrayList2 = new ArrayList();
        FlagLists.addValue(arrayList2, new StringFlag(4, "gad:dynamite_module:experiment_id", ""));
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag01);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag02);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag03);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag04);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag05);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag06);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag07);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag08);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag09);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag10);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag11);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag12);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag13);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag14);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag15);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag16);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag17);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag18);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag19);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag20);
        FlagLists.addValue(arrayList2, SdkStatics.experimentIdFlag21);
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}

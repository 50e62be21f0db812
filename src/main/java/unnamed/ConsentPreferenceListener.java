package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Listens for IAB change preference and signal to the consent_manager
 */

public final class ConsentPreferenceListener
        implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final SharedPreferences prefs;
    public final ConsentSignalHandler consentManager;
    public final Context context;
    public final com.google.android.gms.internal.ads.md lockHolder;

    /**
     * Last non-empty purpose-consent string seen; it starts empty, so the first non-empty value
     * always counts as a change.
     */
    public String purposeConsents = "";

    public ConsentPreferenceListener(Context context,
                                     ConsentSignalHandler cmp, com.google.android.gms.internal.ads.md lockHolder)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        consentManager = cmp;
        this.context = context;
        this.lockHolder = lockHolder;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        if(! "IABTCF_PurposeConsents".equals(key)){
            return;
        }

        String newPurposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        // A missing or empty value is ignored and keeps the stored string, which also keeps
        // charAt(0) below in range.
        if(newPurposeConsents.isEmpty()) {
            return;
        }

        // Receiving the same string again does nothing.
        if(! purposeConsents.equals(newPurposeConsents)){

            purposeConsents = newPurposeConsents;

            // npaConsent is true unless the first character is '1'.
            boolean npaConsent = (purposeConsents.charAt(0) != '1');

            boolean updateNow = FlagRegistry.INSTANCE.flags.get(ConfigFlags.consentSignalEnabled);
            if(updateNow) {
                consentManager.updateConsent(npaConsent);

                boolean shouldUploadMetaData = FlagRegistry.INSTANCE.flags.get(ConfigFlags.offlineDbDeletionEnabled);

                // The database is deleted only when the signal flag, the deletion flag and
                // npaConsent all hold.
                if(shouldUploadMetaData && npaConsent) {
                    //Delete Offline db
                    Context context = this.context;
                    if (context != null) {
                        context.deleteDatabase("OfflineUpload.db");
                    }
                }
            }

            boolean shouldSetLatAndAdId = FlagRegistry.INSTANCE.flags.get(ConfigFlags.consentLockEnabled);
            if (shouldSetLatAndAdId) {
                synchronized (lockHolder.l) {
                    return;
                }
            }
        }
    }
}

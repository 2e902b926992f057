package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the solrelix home screen (SolrelixFragment), written in the manner of the
 * other generated *Args classes: whether it opens for the solrelix order introduction.
 */
public class ShareformFragmentArgs implements NavArgs {
    private boolean introSolrelixOrder = false;

    private ShareformFragmentArgs() {
    }

    public static ShareformFragmentArgs fromBundle(Bundle bundle) {
        ShareformFragmentArgs result = new ShareformFragmentArgs();
        bundle.setClassLoader(ShareformFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("introSolrelixOrder")) {
            result.introSolrelixOrder = bundle.getBoolean("introSolrelixOrder");
        }
        return result;
    }

    public boolean getIntroSolrelixOrder() {
        return introSolrelixOrder;
    }
}

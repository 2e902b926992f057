/*
 * Deletes a logged-in account through the app's own screens, then checks that the server refuses a
 * login with the same phone and password. EditProfileTest.loggedInOnTheAccountTab registers the
 * user and leaves the main screen on the account tab. StartTest.nextScreen and StartTest.show move
 * from one screen to the next, while EditProfileTest.await runs the main looper until each view or
 * fragment appears. Each test gets its own Backend on the default port and clears the static
 * database afterwards.
 */
package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/**
 * Account: a logged-in user deletes the account through the screens (account tab, edit
 * profile, its delete entry, DeleteAccountActivity's confirmation and reasons pages, the password
 * sheet), the main screen opens again, and the phone then no longer logs in; against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private Backend backend;

    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        // The port is fixed, so the server started here must be stopped in tearDown before the
        // next test starts its own.
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        // The holder is static; clearing it keeps the logged-in session of this test from reaching
        // the next.
        DatabaseHolder.setDatabase(null);
    }

    @Test
    public void aDeletedAccountNoLongerLogsIn() throws Exception {
        // From the account tab: edit profile, its delete icon, the sheet's "Delete Account".
        Activity main = EditProfileTest.loggedInOnTheAccountTab(backend, "081288889999", "Dewi", "dewi.hapus@example.com");
        // row returns the clickable ancestor of the shown "Edit Profile" text.
        EditProfileTest.row(main.getWindow().getDecorView(), "Edit Profile").performClick();
        FragmentActivity edit = (FragmentActivity) StartTest.show(StartTest.nextScreen(main));
        edit.findViewById(R.id.id_7f0a012b).performClick();
        // The sheet is found by its fragment tag; await runs the looper until the click's fragment
        // transaction has added it.
        DialogFragment sheet = EditProfileTest.await(() -> (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("Delete account entry"));
        sheet.requireView().findViewById(R.id.profileRootLayout).performClick();
        FragmentActivity delete = (FragmentActivity) StartTest.show(StartTest.nextScreen(edit));
        assertEquals("DeleteAccountActivity", delete.getClass().getSimpleName());

        // The confirmation page shows the terms catalogue's title, subtitle and terms list.
        app.ui.binding.ListScreenBinding terms = androidx.databinding.DataBindingUtil.findBinding(delete.findViewById(R.id.listPrimaryButton));
        // The title arrives after the page opens, so the wait lasts until it matches;
        // contentEquals compares the CharSequence directly.
        EditProfileTest.await(() -> "Delete your account?".contentEquals(terms.titleText.getText()) ? true : null);
        assertEquals("Deleting the account cannot be undone:", terms.subtitleText.getText().toString());
        assertEquals(3, terms.recyclerView.getAdapter().getItemCount());
        // Then the reasons page: a reason, delete, the password, confirm.
        assertEquals("Continue", ((android.widget.TextView) delete.findViewById(R.id.listPrimaryButton)).getText().toString());
        delete.findViewById(R.id.listPrimaryButton).performClick();
        // The reasons page replaces the confirmation page after the click; the wait ends once its
        // radio group exists and holds at least one reason.
        RadioGroup reasons = EditProfileTest.await(() -> {
            RadioGroup group = delete.findViewById(R.id.radioGroup);
            return group != null && group.getChildCount() > 0 ? group : null;
        });
        // The page asks its question before the reasons, under a toolbar with its back sign.
        View reasonsPage = delete.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ViewGroup column = (ViewGroup) reasons.getParent();
        // Both views share one parent, so a smaller child index means the label is placed before
        // the reasons.
        assertTrue(column.indexOfChild(reasonsPage.findViewById(R.id.firstLabel)) < column.indexOfChild(reasons));
        assertNotNull(((Toolbar) reasonsPage.findViewById(R.id.toolbar)).getNavigationIcon());
        // Choosing a reason is what enables the delete button checked next.
        reasons.getChildAt(0).performClick();
        View submit = delete.findViewById(R.id.actionButton);
        assertTrue("delete enabled", submit.isEnabled());
        submit.performClick();
        // The password sheet is a child fragment of the current page, so each poll looks up the
        // page again and then the sheet by its tag.
        View passwordSheet = EditProfileTest.await(() -> {
            Fragment page = delete.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment dialog = page == null ? null : page.getChildFragmentManager().findFragmentByTag("Delete account password");
            return dialog == null ? null : dialog.getView();
        });
        ((CustomTextField) passwordSheet.findViewById(R.id.inputField)).setText("Rahasia123");
        passwordSheet.findViewById(R.id.submitButton).performClick();
        Intent next = StartTest.nextScreen(delete);
        assertEquals("id.evdabex.aca.view.ui.MainActivity", next.getComponent().getClassName());

        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel again = new ViewModelProvider(host).get(LoginViewModel.class);
        // The login view model takes the phone in international form: the leading 0 of
        // 081288889999 becomes 62, giving 6281288889999.
        again.getEmail().setValue("6281288889999");
        again.getPassword().setValue("Rahasia123");
        again.login();
        // Loading results are skipped, so the wait ends only on a final result, which must be an
        // Error for the deleted phone.
        Resource<Boolean> result = EditProfileTest.await(() -> {
            Resource<Boolean> r = again.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(result), result instanceof Resource.Error);
        System.out.println("deleted account, login: " + result);
    }
}

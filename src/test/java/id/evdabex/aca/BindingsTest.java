/*
 * Checks that layouts inflated through DataBindingUtil come back as the expected binding classes
 * with all their public views and nested bindings set. The inflate helper wraps the application in
 * a Material theme, inflates each layout without a parent, checks the binding's class and then
 * calls assertBound. assertBound walks the binding's class chain by reflection up to
 * ViewDataBinding and recurses into included bindings. Each test picks one layout for one module's
 * mapper; layoutWithIncludes also counts included-binding fields, and setContentView goes through
 * an activity and checks that the binding is tied to its root view.
 */
package id.evdabex.aca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's layouts inflate through DataBindingUtil: each module mapper finds its layout by the root tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    /**
     * A MaterialComponents theme, because Material widgets in the layouts refuse to inflate
     * without one.
     */
    private static final int THEME = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar;

    private <T extends ViewDataBinding> T inflate(int layout, Class<T> type) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), THEME));
        // With no parent and no attach, the root comes back on its own; a null binding means no
        // module's mapper knows the layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertNotNull("no mapper binds this layout", binding);
        assertTrue(binding.getClass().getName(), type.isInstance(binding));
        assertBound(binding);
        return type.cast(binding);
    }

    /** Every public view and included binding of the binding (and its bases) is set, and the root's tag is taken. */
    private static void assertBound(ViewDataBinding binding) throws Exception {
        // A bound root has its layout tag cleared; a tag left on the root means the binding never
        // took over the layout.
        assertNull("root tag left", binding.getRoot().getTag());
        // Stops at ViewDataBinding so fields of the generated base class and of its Impl subclass
        // are both checked; static and non-public fields are skipped.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                Object value = f.get(binding);
                if (View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                } else if (ViewDataBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                    // The recursion also covers includes nested inside includes.
                    assertBound((ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void appMapper() throws Exception {
        inflate(R.layout.fragment_account_new, app.databinding.HomeScreenBindingImpl.class);
    }

    @Test
    public void commonMapper() throws Exception {
        inflate(R.layout.bottom_sheet_permission_rationale, app.databinding2.TwoButtonBinding.class);
    }

    @Test
    public void customerMapper() throws Exception {
        inflate(R.layout.activity_faq, app.ui.binding.CoordinatorToolbarBinding.class);
    }

    @Test
    public void orderMapper() throws Exception {
        inflate(R.layout.fragment_create_solrelix, app.databinding3.CheckoutFormBinding2.class);
    }

    @Test
    public void walletMapper() throws Exception {
        inflate(R.layout.activity_promo_list_new, app.binding.PromoSearchBinding.class);
    }

    @Test
    public void layoutWithIncludes() throws Exception {
        app.databinding.HomeFragmentBindingImpl binding = inflate(R.layout.fragment_home_new, app.databinding.HomeFragmentBindingImpl.class);
        int included = 0;
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only counts public binding fields; inflate has already checked that each is set.
                if (ViewDataBinding.class.isAssignableFrom(f.getType()) && Modifier.isPublic(f.getModifiers())) included++;
            }
        }
        assertTrue("no included bindings", included > 0);
    }

    @Test
    public void setContentView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(THEME);
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        assertTrue(binding.getClass().getName(), binding instanceof app.databinding.ImageItemBindingImpl);
        // The same instance must come back from the root view, showing setContentView tied the
        // binding to the activity's content.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertBound(binding);
    }
}

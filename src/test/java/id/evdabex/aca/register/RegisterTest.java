package id.evdabex.aca.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.repository2.UserManager;
import app.result.Resource;
import app.result.ResultUtils;
import app.util.AppConstants;

import id.evdabex.aca.customer.model.RegisterUser;
import id.evdabex.aca.customer.viewmodel.OtpNewViewModel;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.login.LoginTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Job 2, register with phone number and OTP, against the backend stand-in. OtpNewViewModel comes from
 * the app's Hilt component with the extras the referral screen gives OtpNewActivity (the screens
 * themselves are still out of the build: they extend BaseActivity, which waits on MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
    }

    /** Runs the main looper while the background call is under way, until a result is in. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<T> result = data.getValue();
            if (result != null && !(result instanceof Resource.Loading)) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("no result");
    }

    @Test
    public void newPhoneGetsOtpRegistersAndLogsIn() throws Exception {
        RegisterUser user = new RegisterUser("Sari", "6281377788899", "", "Rahasia123", "", true, null);
        Intent intent = new Intent()
                .putExtra("type", "register").putExtra("regUser", user).putExtra("phone_number", user.getPhoneNo())
                .putExtra("otpType", AppConstants.AuthFlowType.REGISTER);
        LoginTest.HostActivity host = Robolectric.buildActivity(LoginTest.HostActivity.class, intent).setup().get();
        OtpNewViewModel viewModel = new ViewModelProvider(host).get(OtpNewViewModel.class);

        viewModel.requestOtp(user.getPhoneNo());
        Resource<?> sms = await(viewModel.getOtpSmsResult());
        assertTrue(ResultUtils.getErrorMessage(sms), sms instanceof Resource.Success);
        String otp = backend.lastOtp("081377788899");
        System.out.println("OTP issued: " + otp);

        viewModel.verifyOtpReg(user, otp.equals("000000") ? "111111" : "000000");
        Resource<Integer> wrong = await(viewModel.getVerifyRegResult());
        assertTrue(wrong instanceof Resource.Error);
        System.out.println("wrong OTP: " + ResultUtils.getErrorMessage(wrong));

        viewModel.getVerifyRegResult().setValue(null);
        viewModel.verifyOtpReg(user, otp);
        Resource<Integer> ok = await(viewModel.getVerifyRegResult());
        assertTrue(ResultUtils.getErrorMessage(ok), ok instanceof Resource.Success);

        viewModel.loginAfterRegister(((Resource.Success<Integer>) ok).getData());
        Resource<Integer> login = await(viewModel.getLoginResult());
        assertTrue(ResultUtils.getErrorMessage(login), login instanceof Resource.Success);
        assertEquals("Sari", UserManager.getInstance().getUser().getName());
        assertNotEquals("", UserManager.getInstance().getUser().getAuthToken());
        System.out.println("registered and logged in: " + UserManager.getInstance().getUser().getPhoneNo());
    }
}

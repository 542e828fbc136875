package com.beltetec.walnut;

import com.beltetec.walnut.ui.mian.LoginBaseActivity;
import com.beltetec.walnut.ui.mian.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void newUserIsSentToLogin() {
        host.launch();
        assertTrue(host.activities().get(0) instanceof MainActivity);
        assertTrue(host.top() instanceof LoginBaseActivity);
    }
}

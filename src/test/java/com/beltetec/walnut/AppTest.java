package com.beltetec.walnut;

import com.beltetec.walnut.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** A test through the app as a user starts it: its own API stand-in server, and the host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    protected Host host;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty(MyApplication.API_URL_PROPERTY, server.baseUrl());
        host = new Host();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}

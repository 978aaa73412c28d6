package com.fenneto.app.jobs;

import com.fenneto.app.host.BackendProcess;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * What every job test shares: the replacement backend on a free port of this machine for the
 * class, and the actions that log Alice (or Bob) in from the welcome screen.
 */
public abstract class JobTest {
    static final String LOGIN = "click:loginButton;type:userNameInput=alice@example.com;type:passwordInput=alice-password;click:loginButton";
    static final String BOB = "click:loginButton;type:userNameInput=bob@example.com;type:passwordInput=bob-password;click:loginButton";
    static BackendProcess backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendProcess();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }
}

package com.draletro;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and plays the lines of the file named by the
 * system property start.input (see README): mvn -q test -Dtest=Start -Dstart.input=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        new StartHost(System.out).run(Files.readAllLines(Paths.get(System.getProperty("start.input"))));
    }
}

package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The program's start: runs the app on the Phone stand-in, driven by the steps file named by the
 * system property "steps" (default examples/start.steps). One step a line: frames N, tap X Y,
 * drag X1 Y1 X2 Y2, back, screen; X and Y are 480x800 screen coordinates, y down from the top;
 * # starts a comment. The app's log and each screen dump go to stdout. With the default file it
 * is the start test: the app must reach the start menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsRun {
    static final String DEFAULT_STEPS = "examples/start.steps";

    @Before
    public void setUp() {
        Phone.reset();
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", DEFAULT_STEPS);
        Phone phone = new Phone();
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] w = line.split("\\s+");
            switch (w[0]) {
                case "frames": phone.frames(Integer.parseInt(w[1])); break;
                case "tap": phone.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "drag": phone.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]),
                        Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
                case "back": phone.key(KeyEvent.KEYCODE_BACK); break;
                case "screen": System.out.println(phone.screen()); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
        }
        if (steps.equals(DEFAULT_STEPS)) assertEquals("StartScreen", G.name_screen);
    }
}

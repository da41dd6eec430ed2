package com.pt.xjxy.mm;

import android.content.DialogInterface;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs MainActivity in Robolectric and plays the commands read from the file named by
 * -Dscript (standard input when it is "-"): tap X Y, down X Y, move X Y, up X Y, back, ok,
 * cancel, wait N (frames), shot FILE.png, quit. Dialogs and toasts are printed as they appear.
 */
public class Start extends GameTest {
	{
		// Instance initializer, so it runs for every test instance JUnit creates.
		d.out = System.out;
	}

	public static void main(String[] args) {
		// Run through JUnit rather than calling play directly so that the class's runner and setup
		// apply. Any failure gives exit code 1.
		Result result = new JUnitCore().run(Start.class);
		for (Failure f : result.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		String script = System.getProperty("script", "-");
		BufferedReader in = "-".equals(script) ? new BufferedReader(new InputStreamReader(System.in))
				: Files.newBufferedReader(Paths.get(script));
		for (String line; (line = in.readLine()) != null;) {
			// A blank line splits to one empty word, which the empty case skips. A missing
			// argument or a bad number throws and fails the run.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				d.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "down":
				d.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "move":
				d.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "up":
				d.touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				d.back();
				break;
			case "ok":
				d.click(DialogInterface.BUTTON_POSITIVE);
				break;
			case "cancel":
				d.click(DialogInterface.BUTTON_NEGATIVE);
				break;
			case "wait":
				d.waitFrames(Integer.parseInt(w[1]));
				break;
			case "shot":
				d.shot(w[1]);
				System.out.println("saved " + w[1]);
				break;
			case "quit":
				return;
			case "":
				break;
			default:
				// Unknown commands are reported and skipped, so the script keeps going.
				System.out.println("unknown command: " + line);
			}
		}
	}
}

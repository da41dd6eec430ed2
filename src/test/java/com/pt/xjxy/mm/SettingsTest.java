/*
 * Checks the music and sound toggles on the settings screen inside a level. Each tap flips
 * Sounds.B_State or V_State, which stops or starts the MediaPlayer or mutes the SoundPool's button
 * sound, and writes 255 for off or 0 for on to the BMC and voice files. A last test drives a
 * Sounds directly: music starts once a track is set after an update with none. The private mp and
 * sp fields are read by reflection.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.example.tools.File;
import com.example.tools.Sounds;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

public class SettingsTest extends GameTest {

	/** A private field of a Sounds: its music player or its sound pool. */
	static Object field(Sounds sounds, String field) {
		try {
			java.lang.reflect.Field f = Sounds.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(sounds);
		} catch (ReflectiveOperationException e) {
			// A missing field fails the test rather than yielding null.
			throw new AssertionError(e);
		}
	}

	Object sounds(String field) {
		return field(main().sounds, field);
	}

	boolean musicPlays() {
		return ((MediaPlayer) sounds("mp")).isPlaying();
	}

	@Test
	public void musicAndSoundTogglesSwitchThemAndAreSaved() {
		newGame(10, 0, 1);
		MediaPlayer menuMusic = (MediaPlayer) sounds("mp");
		enterLevel(1);
		// The map's player must reach END, so musicPlays then reads the level's own player.
		assertTrue("the menu track's player is released for the level's",
				d.waitUntil(() -> Shadows.shadowOf(menuMusic).getState() == ShadowMediaPlayer.State.END, 5));
		d.tap(350, 70);
		d.tap(700, 353);
		assertEquals(4, GameMain.mune);
		assertTrue(d.waitUntil(this::musicPlays, 10));
		// The pool belongs to main().sounds and is taken once the settings screen is open.
		ShadowSoundPool pool = Shadows.shadowOf((SoundPool) sounds("sp"));

		d.tap(600, 177);
		assertFalse(Sounds.B_State);
		assertTrue("music stops", d.waitUntil(() -> !musicPlays(), 10));
		assertTrue("and off is saved", d.waitUntil(() -> File.read(1, "BMC") == 255, 10));

		// Cleared so the later checks see only plays made from here on.
		pool.clearPlayed();
		d.tap(600, 334);
		assertFalse(Sounds.V_State);
		assertTrue(d.waitUntil(() -> File.read(1, "voice") == 255, 10));
		d.tap(600, 177);
		assertTrue(Sounds.B_State);
		assertTrue("music starts again", d.waitUntil(() -> musicPlays() && File.read(1, "BMC") == 0, 10));
		// Tapping the music toggle while sound was off played no button sound.
		assertFalse("no button sound while sound is off", pool.wasResourcePlayed(R.raw.button));

		d.tap(600, 334);
		assertTrue(Sounds.V_State);
		assertTrue(d.waitUntil(() -> File.read(1, "voice") == 0, 10));
		assertTrue("the button sounds again", d.waitUntil(() -> pool.wasResourcePlayed(R.raw.button), 10));

		d.tap(776, 456);
		assertEquals(1, GameMain.mune);
	}

	@Test
	public void withNoTrackAtFirstTheMusicStartsWhenATrackIsChosen() throws InterruptedException {
		// With the game stopped only this Sounds plays; the first Update runs before BackMusic is
		// set here, and the second, after, must start the player.
		d.stop();
		Sounds sounds = new Sounds(0);
		sounds.Update();
		Sounds.BackMusic = R.raw.b_game_back;
		sounds.Update();
		assertTrue(((MediaPlayer) field(sounds, "mp")).isPlaying());
	}
}

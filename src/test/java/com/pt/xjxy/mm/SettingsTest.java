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
import org.robolectric.shadows.ShadowSoundPool;

public class SettingsTest extends GameTest {

	/** A private field of the game's Sounds: its music player or its sound pool. */
	Object sounds(String field) {
		try {
			java.lang.reflect.Field f = Sounds.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(main().sounds);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	boolean musicPlays() {
		return ((MediaPlayer) sounds("mp")).isPlaying();
	}

	@Test
	public void musicAndSoundTogglesSwitchThemAndAreSaved() {
		newGame(10, 0, 1);
		enterLevel(1);
		d.tap(350, 70);
		d.tap(700, 353);
		assertEquals(4, GameMain.mune);
		assertTrue(d.waitUntil(this::musicPlays, 10));
		ShadowSoundPool pool = Shadows.shadowOf((SoundPool) sounds("sp"));

		d.tap(600, 177);
		assertFalse(Sounds.B_State);
		assertTrue("music stops", d.waitUntil(() -> !musicPlays(), 10));
		assertTrue("and off is saved", d.waitUntil(() -> File.read(1, "BMC") == 255, 10));

		pool.clearPlayed();
		d.tap(600, 334);
		assertFalse(Sounds.V_State);
		assertTrue(d.waitUntil(() -> File.read(1, "voice") == 255, 10));
		d.tap(600, 177);
		assertTrue(Sounds.B_State);
		assertTrue("music starts again", d.waitUntil(() -> musicPlays() && File.read(1, "BMC") == 0, 10));
		assertFalse("no button sound while sound is off", pool.wasResourcePlayed(R.raw.button));

		d.tap(600, 334);
		assertTrue(Sounds.V_State);
		assertTrue(d.waitUntil(() -> File.read(1, "voice") == 0, 10));
		assertTrue("the button sounds again", d.waitUntil(() -> pool.wasResourcePlayed(R.raw.button), 10));

		d.tap(776, 456);
		assertEquals(1, GameMain.mune);
	}
}

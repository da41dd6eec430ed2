package com.example.tools;

import android.annotation.SuppressLint;
import android.app.Service;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.pt.xjxy.mm.MC;
import com.pt.xjxy.mm.R;

import java.lang.reflect.Field;
import java.util.HashMap;

public class Sounds {

	/**
	 * Setting Voice to a raw resource id queues one sound effect for the next Update. BackMusic
	 * selects the looping track.
	 */
	public static int Voice, BackMusic;

	public static boolean V_State, B_State;

	private boolean BMC_State, LastVST;
	private int LastBaMsc;

	float streamVolume;
	AudioManager mgr;

	MediaPlayer mp;

	SoundPool sp;
	HashMap<Integer, Integer> soundPoolMap;

	public Sounds(int musicId) {
		Voice = 0;
		BackMusic = musicId;

		Init();

		if (BackMusic != 0) {
			PlayBackMusic(BackMusic, true);
		}

		initSoundEffect();
		loadSoundEffect();

		mgr = (AudioManager) MC.Context
				.getSystemService(Service.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

	}

	/**
	 * Applies B_State to the player. A changed BackMusic rebuilds the player, and the on/off state
	 * is saved to "BMC", where 0 means on.
	 */
	private void BackMusicState() {
		if (B_State) {
			if (BackMusic != LastBaMsc) {
				if (mp != null && mp.isPlaying()) {
					mp.pause();
				}
				PlayBackMusic(BackMusic, true);
				mp.seekTo(0);
				mp.start();
			}

			// With no track yet (Sounds(0)) there is no player to start.
			if (!BMC_State && mp != null) {
				mp.seekTo(0);
				mp.start();
				File.write(0, "BMC");
				BMC_State = true;
			}
		} else {
			if (BMC_State) {
				if (mp.isPlaying()) {
					mp.pause();
				}
				BMC_State = false;
				File.write(-1, "BMC");
			}
		}
	}

	private void Init() {
		// A missing "BMC" or "voice" file reads as 0, which means on. Any other value means off:
		// an empty file reads as -1 and a stored -1 reads back as 255.
		if (File.read(1, "BMC") == 0)
			B_State = true;
		else
			B_State = false;

		if (File.read(1, "voice") == 0)
			V_State = true;
		else
			V_State = false;

		// Starting at false lets the first Update start the music when B_State is on.
		BMC_State = false;

		LastVST = V_State;
	}

	/**
	 * Records LastBaMsc so BackMusicState only rebuilds the player when BackMusic changes. The old
	 * player is released first.
	 */
	private void PlayBackMusic(int musicId, boolean looping) {
		if (mp != null)
			mp.release();
		mp = null;

		mp = MediaPlayer.create(MC.Context, musicId);

		mp.setLooping(looping);

		LastBaMsc = BackMusic;
	}

	@SuppressLint("UseSparseArrays")
	private void initSoundEffect() {
		sp = new SoundPool(30, AudioManager.STREAM_SYSTEM, 5);
		soundPoolMap = new HashMap<Integer, Integer>();
	}

	private void loadSoundEffect() {

		Field[] fields = R.raw.class.getFields();
		String rname;
		int resid = 0;

		Log.v("音效", "f.length: " + fields.length);

		try {// 抓到音檔檔名

			Log.v("音效", "try");
			for (Field f : fields) {
				Log.v("音效", "" + resid);

				rname = f.getName();

				// Raw resources whose names contain "b_" are skipped here. All others are loaded
				// into the pool, keyed by resource id.
				if (rname.indexOf("b_") == -1) {// 抓到音效
					resid = f.getInt(R.raw.class);

					soundPoolMap.put(resid, sp.load(MC.Context, resid,
							resid));

					Log.v("音效", "" + resid);

				}

			}
		} catch (Exception e) {
			Log.v("音效", "try false");
			Log.e("load", "loadSoundEffect: error state");
		}

	}

	private void playSoundEffect(int soundId, int loop) {
		mgr = (AudioManager) MC.Context
				.getSystemService(Service.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

		Log.v("sound", "" + soundId);
		Log.v("streamVolume", "" + streamVolume);
		// The current music volume divided by 10 is used as the left and right gain. The loop
		// count of 0 plays the effect once.
		sp.play(soundPoolMap.get(soundId), streamVolume / 10, streamVolume / 10, 1, loop,
				1f);
	}

	public void Pause() {
		if (BMC_State) {
			if (mp.isPlaying())
				mp.pause();
		}
	}

	public void Resume() {
		if (BMC_State) {
			mp.seekTo(0);
			mp.start();
		}
	}

	public boolean VolumeVary(int keyCode) {

		return false;

	}

	/**
	 * Handles background music first, then plays and clears a queued effect. A change in V_State
	 * is saved to "voice".
	 */
	public void Update() {
		BackMusicState();

		if (Voice != 0) {
			if (V_State) {
				Log.v("Voice", "" + Voice);
				playSoundEffect(Voice, 0);
				Log.v("Voice", "" + Voice);
			}

			Voice = 0;
		}

		if (LastVST != V_State) {
			LastVST = V_State;
			if (V_State)
				File.write(0, "voice");
			else
				File.write(-1, "voice");
		}
	}
}

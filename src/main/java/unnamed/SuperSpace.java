/*
 * SuperSpace is the MIDlet that holds the shared game state (score, lives, level, high score and
 * the sound effects) and moves the player between screens, handing each screen with the Display to
 * j.a. The other screens call back into it to switch views, start levels or toggle sound. The menu
 * is built lazily once and then reused, while the game canvas reference is dropped on return to
 * the menu. The high score is kept as a single int in record 1 of the "HIGH SCORE" record store.
 */
package unnamed;

import a.j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class SuperSpace extends MIDlet {
	public Effects effects;
	public int highScore;
	public int score; 
	public int lives; 
	public int spare; 
	public int level;
	public SpaceCanvas spaceCanvas;
	public MenuList menuList;
	public int state;
	private boolean menuCreated;
	public Loader loader;

	private boolean started;

	/**
	 * Initial game state
	 */

	public void init(){
		// A highScore of 500 is the default that loadHighScore writes to storage when no stored
		// record can be read.
		this.effects = new Effects("start");  //calling the Effects constructor
		this.highScore=500;
		this.lives = 2;
		this.level = 0;
		this.menuCreated = false;
		this.state = 0;
	}
	public void showCurrent() {
		// The started flag makes init run only on the first call, so later calls keep the current
		// score, level and lives.
		if (!this.started) {
			this.started = true;
			this.init();
		}
		Displayable displayable = j.a(Display.getDisplay(this));
		// When j.a returns null, the stored high score is loaded before the Logo screen is built.
		// Otherwise the game canvas gets its loop thread started before it is passed back to j.a.
		if (displayable == null) {
			loadHighScore();
			j.a(Display.getDisplay(this), new Logo(this));

		} else {
			if (displayable == this.spaceCanvas) 
				spaceCanvas.startThread();
			j.a(Display.getDisplay(this), displayable);
		}
	}
	public void pauseApp() {
	}

	public void playEffects() {
		this.effects.play();
	}

	public void stopEffects() {
		this.effects.stopPlayback();
	}

	public SuperSpace() {
		j.a_15 = this; 
	}
	public void showSettings(){
		j.a(Display.getDisplay(this), new Settings(this));
	}
	public void destroyApp(boolean unconditional) {
		this.menuList = null;
		this.spaceCanvas = null;
		System.gc();
		j.c();
	}
	public void showAbout() {
		j.a(Display.getDisplay(this), new About(this));
	}
	public void showMenu() {
		this.ensureMenu();
		j.a(Display.getDisplay(this), this.menuList);
	}
	/**
	 * Synchronized together with the menuCreated flag, so at most one MenuList is ever built and
	 * every later call reuses it.
	 */
	private synchronized void ensureMenu() {
		if (!this.menuCreated) {
			this.menuList = new MenuList(this);
			this.menuCreated = true;
		}
	}
	public void startApp() {
		j.a_6.f();
	}
	public void startLevelOne() {
		// Loader.mode is set before begin() runs; loader is null until startLoader has run.
		Loader.mode=1;
		this.loader.begin();
	}
	public void startLevelTwo() {
		Loader.mode=2;
		this.loader.begin();
	}
	
	
	public void exit() {
		this.stopEffects();
		this.destroyApp(true);
		j.c();
	}
	// after the play ends back to menu
	public void backToMenu() {
		j.a(Display.getDisplay(this), menuList);
		// Clears the canvas reference after the menu is handed over, so showCurrent no longer
		// matches it.
		this.spaceCanvas = null;
		System.gc();
	}
	// help page
	public void showHelp() {
		 j.a(Display.getDisplay(this), new help(this));
		
	}
	// high score page
	public void showHighScores() {
		j.a(Display.getDisplay(this), new highScoreScreen(this));
	}


	public void returnToMenu() {
		// I am back to Menu
		j.a(Display.getDisplay(this), this.menuList);
	}

	// to unpause game
	public void resumeGame() {
		try {
			j.a(Display.getDisplay(this), this.spaceCanvas);
			// Any exception is swallowed here, including the one thrown when spaceCanvas has
			// already been cleared.
			this.spaceCanvas.resumeGame();
		} catch (Exception e) {
		}
	}

	
	public void startLoader() {
		this.loader = new Loader(this);
		
		j.a(Display.getDisplay(this), this.loader);
	}
	public void showSplash() {
		j.a(Display.getDisplay(this), new SplashScreen(this));
	}


	// kills the ongoing game..and brings up the gameOver screen
	public void gameOver() {
		j.a(Display.getDisplay(this), new Over(this));
	}

	// loading the highest score from RMS ( Record Management System )
	public int loadHighScore() {
		ByteArrayInputStream bios = null;
		DataInputStream dios = null;
		RecordStore rs = null;

		try {
			// Passing false means the store is not created. If it is missing or record 1 is
			// unreadable, the catch writes the current highScore, so a first run stores and
			// returns 500.
			rs = RecordStore.openRecordStore("HIGH SCORE", false);
			byte[] data = rs.getRecord(1);
			bios = new ByteArrayInputStream(data);
			dios = new DataInputStream(bios);
			this.highScore = dios.readInt();
			bios.close();
			dios.close();
		} catch (Exception e) {
			this.saveHighScore(highScore);

		} finally {
			try {
				if (rs != null)
					rs.closeRecordStore();
			} catch (Exception e) {
			}
		}

		return highScore;
	}

	// saving the highest score to the RMS
	public void saveHighScore(int newHighScore) {

		RecordStore rs = null;
		ByteArrayOutputStream bos = null;
		DataOutputStream dos = null;

		try {
			rs = RecordStore.openRecordStore("HIGH SCORE", true);
			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);
			dos.writeInt(newHighScore);

			byte[] data = bos.toByteArray();
			// An empty store gets its first record through addRecord, which RMS numbers 1. Later
			// saves overwrite record 1, and any failure is silently ignored.
			if (rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
				bos.close();
				dos.close();
			} else {
				rs.setRecord(1, data, 0, data.length);
				bos.close();
				dos.close();
			}

		} catch (Exception e) {

		} finally {
			try {
				if (rs != null)
					rs.closeRecordStore();
			} catch (Exception e) {
			}
		}

	}

}

package unnamed;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in MicroEmulator's in-process host and drives it the way a player does. */
final class Host {
	static SuperSpace game;

	static void start() {
		Headless.main(new String[] { "--appclassloader", "system", "unnamed.SuperSpace" });
		game = (SuperSpace) MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
	}

	static Displayable current() {
		return Display.getDisplay(game).getCurrent();
	}

	/** Polls until the screen on show is of the given class. */
	static <T extends Displayable> T waitFor(Class<T> type, long millis) throws Exception {
		within(() -> type.isInstance(current()), millis);
		return type.cast(current());
	}

	static void press(int keyCode) {
		display().keyPressed(keyCode);
		display().keyReleased(keyCode);
	}

	/** Holds the key down until the condition holds, or fails after the time given. */
	static void hold(int keyCode, Condition until, long millis) throws Exception {
		display().keyPressed(keyCode);
		try {
			within(until, millis);
		} finally {
			display().keyReleased(keyCode);
		}
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	static void within(Condition condition, long millis) throws Exception {
		long deadline = System.currentTimeMillis() + millis;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > deadline)
				fail("not within " + millis + " ms; showing " + current());
			Thread.sleep(5);
		}
	}

	/**
	 * Chooses a screen command, as its soft key does. It runs on the emulator's event thread: the
	 * emulator's paint queue is not safe for a repaint from another thread while it dispatches.
	 */
	static void command(Command command) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(game).callSerially(() -> {
			display().commandAction(command, current());
			done.countDown();
		});
		done.await(1, TimeUnit.SECONDS);
	}

	/** Starts a new game from the menu and waits for its screen. */
	static SpaceCanvas newGame() throws Exception {
		choose(0);
		waitFor(Loader.class, 1000);
		return waitFor(SpaceCanvas.class, 4000);
	}

	/** A sprite's x, or -999 in the moment the game swaps it for a new one. */
	static int x(SpaceSprite sprite) {
		return sprite == null ? -999 : sprite.getX();
	}

	static int y(SpaceSprite sprite) {
		return sprite == null ? -999 : sprite.getY();
	}

	/** Pauses the game, lets the test place sprites, and resumes; threads go on from the sprites' places. */
	static void place(SpaceCanvas canvas, Runnable placing) throws Exception {
		command(canvas.pauseCommand);
		Thread.sleep(200); // every thread sees the pause and ends
		placing.run();
		command(canvas.resumeCommand);
	}

	/** Parks every enemy far right and their shots out of play: seconds with no enemy near and no shot. */
	static void parkEnemies(SpaceCanvas canvas) {
		for (int i = 0; i < canvas.enemies.length; i++)
			canvas.enemies[i].setX(600);
		canvas.enemyBullet.setX(-50);
		canvas.enemyMissile.setX(-50);
	}

	/** Moves the menu's cursor to the item and opens it with select. */
	static void choose(int item) throws Exception {
		MenuList menu = waitFor(MenuList.class, 1000);
		for (int i = 0; i < 5; i++)
			press(menu.getKeyCode(Canvas.UP));
		for (int i = 0; i < item; i++)
			press(menu.getKeyCode(Canvas.DOWN));
		press(-5);
	}

	/** The music player's state: Player.STARTED while it plays. */
	static int music() throws Exception {
		Field player = Effects.class.getDeclaredField("player");
		player.setAccessible(true);
		return ((Player) player.get(game.effects)).getState();
	}

	/** The high score in the record store. */
	static int storedHighScore() throws Exception {
		byte[] record = RecordStore.openRecordStore("HIGH SCORE", false).getRecord(1);
		return new DataInputStream(new ByteArrayInputStream(record)).readInt();
	}

	/** Starts the game and walks it to its menu. */
	static void toMenu() throws Exception {
		start();
		waitFor(MenuList.class, 8000);
	}
}

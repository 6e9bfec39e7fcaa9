package unnamed;

import static org.junit.Assert.fail;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in MicroEmulator's in-process host and drives it the way a player does. */
final class Host {
	static SuperSpace game;

	static SuperSpace start() {
		Headless.main(new String[] { "--appclassloader", "system", "unnamed.SuperSpace" });
		game = (SuperSpace) MIDletBridge.getCurrentMIDlet();
		return game;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
	}

	/** Polls until the screen on show is of the given class. */
	static <T extends Displayable> T waitFor(Class<T> type, long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < deadline) {
			Displayable current = Display.getDisplay(game).getCurrent();
			if (type.isInstance(current))
				return type.cast(current);
			Thread.sleep(20);
		}
		fail("no " + type.getSimpleName() + " within " + millis + " ms; showing "
				+ Display.getDisplay(game).getCurrent());
		return null;
	}

	static void press(int keyCode) {
		display().keyPressed(keyCode);
		display().keyReleased(keyCode);
	}

	/** Starts the game and walks it to its menu. */
	static MenuList toMenu() throws InterruptedException {
		start();
		return waitFor(MenuList.class, 8000);
	}
}

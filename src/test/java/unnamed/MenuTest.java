package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each test opens one menu item and comes back to the menu. */
public class MenuTest {
	@BeforeClass
	public static void start() throws Exception {
		Host.toMenu();
	}

	static <T extends Displayable> T open(int item, Class<T> screen) throws Exception {
		Host.choose(item);
		return Host.waitFor(screen, 1000);
	}

	/** The key, then the menu again. */
	static void back(int keyCode) throws Exception {
		Host.press(keyCode);
		Host.waitFor(MenuList.class, 1000);
	}

	@Test
	public void helpOpensAndGoesBack() throws Exception {
		open(1, help.class);
		back(-7);
	}

	@Test
	public void highScoresShowTheStoredScore() throws Exception {
		assertEquals(500, open(2, highScoreScreen.class).highScore);
		back(-7);
	}

	@Test
	public void settingsApplyWhatTheScreenShows() throws Exception {
		assertEquals(Player.STARTED, Host.music());
		open(3, Settings.class);
		back(-5); // On is shown: the music goes on
		assertTrue(Settings.soundOn);
		assertEquals(Player.STARTED, Host.music());

		Settings settings = open(3, Settings.class);
		Host.press(settings.getKeyCode(Canvas.DOWN));
		back(-5);
		assertFalse(Settings.soundOn);
		assertEquals(Player.PREFETCHED, Host.music());

		settings = open(3, Settings.class);
		Host.press(settings.getKeyCode(Canvas.UP));
		back(-7); // without applying
		assertFalse(Settings.soundOn);
		assertEquals(Player.PREFETCHED, Host.music());

		open(3, Settings.class);
		back(-5); // Off is shown: the choice left with -7 is not applied
		assertFalse(Settings.soundOn);
	}

	@Test
	public void aboutOpensAndGoesBack() throws Exception {
		open(4, About.class);
		back(-7);
	}
}

/*
 * Starts the game, checks that the logo, splash and menu appear in turn, and checks that 500 is
 * stored as the high score.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void showsLogoThenSplashThenMenuAndStoresTheHighScore() throws Exception {
		Host.start();
		Host.waitFor(Logo.class, 1000);
		Host.waitFor(SplashScreen.class, 4000);
		Host.waitFor(MenuList.class, 4000);
		assertEquals(500, Host.storedHighScore());
	}
}

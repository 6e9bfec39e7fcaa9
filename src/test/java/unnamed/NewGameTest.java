/*
 * Starts a new game and checks score 0, two lives and level 0. Then it waits up to a second for
 * enemy 0 and the background to both move away from their first x.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NewGameTest {
	@Test
	public void newGameShowsTheLevelSplashThenAMovingGame() throws Exception {
		Host.toMenu();
		SpaceCanvas canvas = Host.newGame();
		assertEquals(0, SpaceCanvas.score);
		assertEquals(2, SpaceCanvas.lives);
		assertEquals(0, SpaceCanvas.level);
		int enemyX = canvas.enemies[0].getX(), backgroundX = canvas.background.getX();
		Host.within(() -> canvas.enemies[0].getX() != enemyX && canvas.background.getX() != backgroundX, 1000);
	}
}

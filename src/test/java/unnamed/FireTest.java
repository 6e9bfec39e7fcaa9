package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FireTest {
	@Test
	public void aBulletThatHitsAnEnemyBlastsItThereAndScores50() throws Exception {
		Host.toMenu();
		SpaceCanvas canvas = Host.newGame();
		SpaceSprite enemy = canvas.enemies[1];
		Host.place(canvas, () -> {
			Host.parkEnemies(canvas);
			// Enemy shots leave from the first enemy on screen: enemy 0, far below the ship.
			canvas.enemies[0].setX(200);
			canvas.enemies[0].setY(100);
			enemy.setX(80);
			enemy.setY(canvas.player.getY() - 9); // in the line of the ship's bullet (ship y + 8)
		});
		SpaceSprite[] blast = new SpaceSprite[1];
		Host.hold(-5, () -> (blast[0] = canvas.blast) != null && blast[0].getX() > 0, 1000);
		int x = blast[0].getX(), y = blast[0].getY();
		assertTrue("blast at " + x + "," + y, x >= 30 && x <= 80 && y >= 16 && y <= 33);
		assertTrue("enemy at " + enemy.getX(), enemy.getX() == -50 || enemy.getX() > 250); // parked, or already sent round again
		Host.within(() -> SpaceCanvas.score > 0, 1500);
		assertEquals(50, SpaceCanvas.score);
	}
}

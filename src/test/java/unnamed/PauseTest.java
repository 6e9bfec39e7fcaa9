/*
 * Pauses a game and checks that the background and the first three enemies keep their x for half a
 * second. Then it resumes and waits until all four have moved.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PauseTest {
	static int[] places(SpaceCanvas canvas) {
		return new int[] { canvas.background.getX(), canvas.enemies[0].getX(), canvas.enemies[1].getX(),
				canvas.enemies[2].getX() };
	}

	@Test
	public void pauseStopsEverythingAndResumeSetsItGoing() throws Exception {
		Host.toMenu();
		SpaceCanvas canvas = Host.newGame();
		Host.command(canvas.pauseCommand);
		// Gives the game threads time to see the pause before the first positions are read.
		Thread.sleep(200);
		int[] paused = places(canvas);
		Thread.sleep(500);
		assertArrayEquals(paused, places(canvas));
		Host.command(canvas.resumeCommand);
		Host.within(() -> {
			int[] now = places(canvas);
			for (int i = 0; i < now.length; i++)
				if (now[i] == paused[i])
					return false;
			return true;
		}, 1000);
	}
}

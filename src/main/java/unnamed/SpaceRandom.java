package unnamed;

import java.util.Random;

//To generate a random number between 1 and bound - 1
public class SpaceRandom {
	public Random random = new Random();

	/**
	 * Returns 1..bound-1; bound must exceed 1, since with 1 the loop never ends.
	 */
	public int next(int bound) {

		int randomNumber = 0;
		boolean flag = true;

		while (flag == true) {
			randomNumber = Math.abs(random.nextInt() % bound);
			if (randomNumber > 0)
				flag = false;

		}

		return randomNumber;
	}

}

package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Settings extends Canvas implements Runnable {
	public SuperSpace game;
	// instantiates the thread 'Thread'
	public Thread thread = new Thread(this);
	public Image toggleImage;
	/**
	 * Static, so the choice outlives each Settings screen; only the soft keys -6 and -5 copy
	 * pendingSound into it.
	 */
	public static boolean soundOn = true;

	// sound choice made on this screen, applied when a soft key is pressed
	public static boolean pendingSound = false;

	/**
	 * Contructor stores reference. Draws toggle image
	 */
	public Settings(SuperSpace game) {
		this.game = game;
		setFullScreenMode(true);
		pendingSound = soundOn;

		try {// load possible images
			if (soundOn == true) {
				toggleImage = Image.createImage("/on.png");
				repaint();
			}
			if (soundOn == false) {
				toggleImage = Image.createImage("/off.png");
				repaint();
			}
		} catch (Exception e) {
		}
		thread.start();
	}

	// to draw the background and the image
	public void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();

		// background set to black
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height); // draw the background
		// toggleImage is the image loaded from res
		g.drawImage(toggleImage, // the image
				0, // the x pos
				0, // the y pos
				Graphics.TOP | Graphics.LEFT); // anchor points
	}

	/**
	 * No much of use
	 */

	public void run() {
		try {
			repaint();
		} catch (Exception e) {
			System.out.println(" Error in Settings Run() ");
		}
	}

	public void keyPressed(int keyCode) {
		// -7 leaves without applying pendingSound.
		if (keyCode == -7) {
			System.gc();
			game.backToMenu();
		}

		int index = getGameAction(keyCode);

		if (keyCode == -6 || keyCode == -5) {// handle soft key and select
			// Applies the choice shown: pendingSound starts as soundOn on each visit.
			soundOn = pendingSound;
			if (soundOn == true) {
				game.playEffects(); // play effects

			}

			else if (soundOn == false) {
				game.stopEffects();
			}
			System.gc();
			game.backToMenu();
		}

		// getGameAction values 1 and 6 are Canvas.UP and Canvas.DOWN; keys 2 and 8 give the same
		// choice on a keypad.
		if (index == UP || keyCode == KEY_NUM2) { // up
			try {

				pendingSound = true;
				toggleImage = Image.createImage("/on.png");
				repaint();

			} catch (Exception e) {
			}
		} 
		else if (index == DOWN || keyCode == KEY_NUM8) { // down

			try {
				pendingSound = false;
				toggleImage = Image.createImage("/off.png");
				repaint();
			} catch (Exception e) {
			}
		}

	}

}

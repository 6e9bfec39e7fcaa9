package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class help extends Canvas {

	private final SuperSpace game;
	public Image headerImage, bottomImage, mainImage;
	public int mainY = 28; 
	public int counter = 0; 

	
	public help(SuperSpace game) {
		this.game = game;
		this.setFullScreenMode(true);// to make it a full screen
		try {
			headerImage = Image.createImage("/header.png");
			bottomImage = Image.createImage("/bottom.png");
			mainImage = Image.createImage("/main.png");
		} catch (Exception e) {
		}
	}

	/**
	 * The main image goes first so the header at y 0 and the bottom strip at y 111 draw over it.
	 */
	public void paint(Graphics g) {

		int width = getWidth();
		int height = getHeight();
		// background set to black
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height); // draw the background
		// main image
		g.drawImage(mainImage, 0, mainY, Graphics.TOP | Graphics.LEFT);
		// The header
		g.drawImage(headerImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		// bottom image
		g.drawImage(bottomImage, 0, 111, Graphics.TOP | Graphics.LEFT);
	}

	public void keyPressed(int key) {

		// -7 is the only key handled; a new help is built on each visit, so its images are dropped
		// here.
		if (key == -7) {
			// destroy the canvas images as we do not need them anymore
			headerImage = null;
			bottomImage = null;
			mainImage = null;
			System.gc();
			// go back to menu
			game.returnToMenu();
		}

	}

}

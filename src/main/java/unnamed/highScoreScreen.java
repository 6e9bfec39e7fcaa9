package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class highScoreScreen extends Canvas {
	private final SuperSpace game;
	public Image headerImage,  bottomImage, mainImage;
	public int highScore, counter = 0; //  high score and counter variable

	/**
	 * Loads all images and sets current display.
	 * 
	 * @param game - The base class reference
	 */
	public highScoreScreen(SuperSpace game) {

		this.game = game;
		this.setFullScreenMode(true);// to make a full screen of the device.
		// Read once when the screen is built; loadHighScore writes the current value if no record
		// can be read.
		highScore = game.loadHighScore();// from rms
		try { // load all necessary images
			headerImage = Image.createImage("/header.png");
			
			bottomImage = Image.createImage("/bottom.png");
			
			mainImage = Image.createImage("/main2.png");

		} catch (Exception e) {
		}
	}

	/**
	 * Main image drawn 10 px left of the edge, then header and bottom strip over it, then the
	 * score.
	 */
	public void paint(Graphics g) {
		int width = getWidth(); // to get the canvas width
		int height = getHeight(); // to get the canvas height

		// background set to light yellow
		g.setColor(0x00ECE37C);
		g.fillRect(0, 0, width, height); // draw the background

		// drawing the main image
		g.drawImage(mainImage, -10, 10, Graphics.TOP | Graphics.LEFT);
		// drawing the header
		g.drawImage(headerImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		// drawing the bottom
		g.drawImage(bottomImage, 0, 111, Graphics.TOP | Graphics.LEFT);
		// loading the font
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		g.setFont(font); // setting the font
		// No color is set after the fill, so the score is drawn in 0xECE37C, over the main image.
		g.drawString("" + highScore, 78, 70, Graphics.TOP | Graphics.LEFT);
	}

	public void keyPressed(int key) {
		// if the right soft key is pressed
		if (key == -7)
			// bring up to back to menu function of the base class
			game.returnToMenu();
	}

}

package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpaceSprite {
	public Image image; //object of type Image

	//To save the current position of the object
	public int x = -30;
	/**
	 * Both start at -30, off the top-left of the screen, until placed.
	 */
	public int y = -30;
	public boolean active = false;
	public String movement = "Straight";
	public String type = "Missile";

	//Initializing the image
	public SpaceSprite(Image image) {
		this.image = image;
	}

	//To draw the image for the object
	public void draw(Graphics g) {
		// Top-left anchor, so x and y are the image's top-left corner.
		g.drawImage(image, x, y, Graphics.TOP|Graphics.LEFT);
	}

	//This is the getter method which returns the x coord value
	public int getX() { 
		return this.x;
	}

	//This is the setter method to set value to x
	public void setX(int coord) {
		this.x = coord;
	}

	//This is the getter method which return the y coord value
	public int getY() { 
		return this.y;
	}

	//This is the setter method to set value to y
	public void setY(int coord) {
		this.y = coord;
	}

}

package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen. Its own thread polls keys every 40 ms and triggers enemy shots on frame counts;
 * sprites move through GameThread objects built in the constructor.
 */
public class SpaceCanvas extends GameCanvas implements Runnable, CommandListener {
	public SuperSpace game; // reference to the MIDlet
	public int width; // canvas width
	public int height; // canvas height
	/**
	 * score and lives are static, so every SpaceCanvas shares them; the constructor reloads both
	 * from the MIDlet.
	 */
	public static int score = 0;
	public String scoreLabel = "Score : ";
	public static int lives = 2;
	public int fireCount = 0; // fire bullet counter.
	public SpaceRandom random = new SpaceRandom();
	// sprites
	public SpaceSprite background;
	/**
	 * Always three enemies; enemyThreads has the same length, and enemyThreads[i] is built for
	 * enemies[i].
	 */
	public SpaceSprite[] enemies = new SpaceSprite[3];
	public SpaceSprite enemyMissile, enemyBullet, player, bullet, missile,
			blast;
	// Threads
	public GameThread fireThread, missileThread;
	public GameThread enemyMissileThread, enemyFireThread, backgroundThread;
	public GameThread[] enemyThreads = new GameThread[3];

	// Movement booleans
	public boolean canUp = true, canDown = true, canRight = true, canLeft = true;
	public boolean spareFlag = false;
	public boolean enemyMissileEnabled = true;
	public boolean enemyFireEnabled = true;
	public boolean fireEnabled = true;
	public boolean fireHit = false;
	public String[] directions = { "Straight", "Accelerated" ,"Down", "UpDown" };

	// levels
	public static int level;

	public String backgroundPath = "/back0.png";
	public Thread thread = new Thread(this); // instantiating the thread
												// 'Thread'
	public Image[] lifeImages = new Image[4]; // for displaying life to the
												// player
	// pause/game commands
	public Command pauseCommand = new Command("Pause", Command.OK, 2);
	public Command resumeCommand = new Command("Resume", Command.OK, 2);

	public int frame;
	public int randomValue = 0;

	/**
	 * Object Initializations
	 * 
	 * @param game
	 */
	public SpaceCanvas(SuperSpace game) {
		// true suppresses key events for game keys, which handleKeys reads by polling
		// getKeyStates; keyPressed still receives other keys such as -11.
		super(true);
		this.addCommand(this.pauseCommand);
		this.setCommandListener(this);
		this.width = this.getWidth();
		this.height = this.getHeight();
		this.game = game;// copy reference
		// set level info to what ever received from game
		this.level = this.game.level;
		this.lives = this.game.lives;

		// depending on level, background is different
		if (level <= 2) {
			backgroundPath = "/back" + level + ".png";
		} else if (this.level == 3) {
			backgroundPath = "/back0.png";
		} else if (level == 4) {
			backgroundPath = "/back1.png";
		}
		score = this.game.score;
		// Creating sprites
		try { // load images for different sprites
			player = new SpaceSprite(Image.createImage("/aSprite.png"));
			player.setX(0);
			player.setY(25);

			background = new SpaceSprite(Image.createImage(backgroundPath));
			background.setX(0);
			background.setY(25);

			bullet = new SpaceSprite(Image.createImage("/bullet.png"));
			bullet.setX(-50);
			bullet.setY(-50);

			missile = new SpaceSprite(Image.createImage("/missile.png"));
			missile.setX(-50);
			missile.setY(-50);

			blast = new SpaceSprite(Image.createImage("/blast_1.png"));
			blast.setX(-50);
			blast.setY(-50);

			// Enemy sprites according to level
			if (level == 0) { // middle enemies
				enemies[0] = new SpaceSprite(Image.createImage("/enemy1.png"));
				enemies[0].type = "Bullet";

				enemies[1] = new SpaceSprite(Image.createImage("/enemy1.png"));
				enemies[1].type = "Both";

				enemies[2] = new SpaceSprite(Image.createImage("/enemy3.png"));
				enemies[2].type = "Both";
				for (int i = 0; i < enemies.length; i++) {
					enemies[i].setX(250);
					enemies[i].setY(40 + i * 40);
				}

			} else if (level == 1) {
				enemies[0] = new SpaceSprite(Image.createImage("/enemy1.png"));
				enemies[1] = new SpaceSprite(Image.createImage("/enemy1.png"));
				enemies[2] = new SpaceSprite(Image.createImage("/enemy2.png"));
				enemies[0].type = "Bullet";
				enemies[1].type = "Missile";
				enemies[2].type = "Missile";
				// reposition them
				for (int i = 0; i < enemies.length; i++) {
					enemies[i].setX(250);
					enemies[i].setY(40 + i * 40);
				}
			} else if (level == 2) {
				for (int i = 0; i < enemies.length; i++) {
					enemies[i] = new SpaceSprite(Image.createImage("/enemy2.png"));
					enemies[i].type = "Missile";
					enemies[i].setX(250);
					enemies[i].setY(40 + i * 40);

				}
			} else if (this.level == 3) {
				for (int i = 0; i < enemies.length; i++) {
					enemies[i] = new SpaceSprite(Image.createImage("/enemy3.png"));
					enemies[i].type = "Both";
					enemies[i].setX(250);
					enemies[i].setY(40 + i * 40);
				}
			} else if (level >= 4) {
				for (int i = 0; i < enemies.length; i++) {
					enemies[i] = new SpaceSprite(Image.createImage("/enemy4.png"));
					enemies[i].type = "Both";
					enemies[i].setX(250);
					enemies[i].setY(40 + i * 40);
				}
			}

			enemyBullet = new SpaceSprite(Image.createImage("/bullet.png"));
			enemyBullet.setX(-50);
			enemyBullet.setY(-50);

			enemyMissile = new SpaceSprite(Image.createImage("/missile.png"));
			enemyMissile.setX(-50);
			enemyMissile.setY(-50);

		} catch (Exception e) {
			System.out
					.println(" Error in SpaceCanvas Constructor while initializing objects :  "
							+ e);
		}
		// end sprite creation and initialization
		// start creating threads
		try {
			fireThread = new GameThread(bullet, this, "Fire"); // thread1
			missileThread = new GameThread(missile, this, "Missile"); // thread2 
			enemyMissileThread = new GameThread(enemyMissile, this, "EMissile");
			enemyFireThread = new GameThread(enemyBullet, this, "EFire");

			// Enemy threads are initialized in the same order as sprite is
			// initialized above.
			if (level == 0) {
				for (int i = 0; i < enemyThreads.length; i++) {
					enemyThreads[i] = new GameThread(enemies[i], this, "UpDown");
				}
			}

			else if (level == 1) {
				enemyThreads[0] = new GameThread(enemies[0], this, "AI");

				enemyThreads[1] = new GameThread(enemies[1], this, "AI");

				enemyThreads[2] = new GameThread(enemies[2], this, "Accelerated"); 

			}

			else if(level==2){
				enemyThreads[0] = new GameThread(enemies[0], this,"UpDown"); 
				for (int i = 1; i < enemyThreads.length; i++) {
					enemyThreads[i] = new GameThread(enemies[i], this,"Accelerated");
				}
			}
			else if (this.level == 3) {
				for (int i = 0; i < enemyThreads.length; i++) {
					enemyThreads[i] = new GameThread(enemies[i], this,"UpDown");
				}
			} else if (level == 4) {
				for (int i = 0; i < enemyThreads.length; i++) {
					enemyThreads[i] = new GameThread(enemies[i], this,"AI");
				}
			}
			backgroundThread = new GameThread(background, this, "BG");
	
		} catch (Exception e) {
			System.out
					.println(" Error in SpaceCanvas Constructor while Creating Threads :  "
							+ e);
		}
		// Initialize lifeImages[] to contains as many images as player has
		// lives.
		try {
			// lifeImages has four slots, so lives above 4 throws here and is caught, leaving the
			// first four filled.
			for (int i = 0; i < lives; i++)
				lifeImages[i] = Image.createImage("/life.png");
		} catch (Exception e) {
			System.out
					.println("Error in SpaceCanvas while creating Life array"
							+ e);
		}
	}
	
	//Implementing the Command listener
	public void commandAction(Command c, Displayable d)
	{
		if(c==pauseCommand)
		{
			pauseGame(); //call the pauseGame() method
			this.removeCommand(pauseCommand); //remove the pause command
			this.addCommand(resumeCommand);//add resume command at the place of pause command			
		}
		/*
		 * it is to catch and handle commands received from the command listener. It takes 
		 * the command c and the displayable object d from which the command was received.
		 */
		else if(c==resumeCommand)
		{			
			resumeGame();
			this.removeCommand(resumeCommand);
			this.addCommand(pauseCommand);		
		}
	}

	// Draws the game screen
	public void paint(Graphics g) {
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		g.setColor(0, 0, 0); // render background black
		g.fillRect(0, 0, width, height); // set up the background of the screen

		// start actual painting

		// Draw background if exists
		if (background != null)
			background.draw(g);
		g.setFont(font);
		g.setColor(255, 255, 255); // set the color of font to white
		g.drawString(scoreLabel + " " + score, 54, 2, Graphics.TOP
				| Graphics.LEFT);

		// One life icon every 20 px from x 0, one for each remaining life.
		for (int i = 0; i < lives; i++) {
			if (this.lifeImages[i] != null)
				g.drawImage(lifeImages[i], i * 20, 5, Graphics.TOP
						| Graphics.LEFT);
		}

		// Draw player
		if (player != null)
			player.draw(g);
		// Draw bullets and missiles
		if (bullet != null && missile != null) {
			bullet.draw(g);
			missile.draw(g);
		}

		// Draw Enemies
		for (int i = 0; i < enemies.length; i++)
			if (enemies[i] != null)
				enemies[i].draw(g);

		// Draw enemies bullet
		if (enemyBullet != null)
			enemyBullet.draw(g);
		// Draw enemy missiles
		if (enemyMissile != null)
			enemyMissile.draw(g);
		// Draw blast
		if (blast != null)
			blast.draw(g);
	}
	/*
	 * Player movements and collision movements
	 */

	// This method is to move the palyer: 3 up, 4 down, 2 left, 1 right
	public void movePlayer(int direction) {
		try {
			// Each step moves 6 px; y is held in 25..100 and x in 0..103, e.g. x 100 moving right
			// gives 106, clamped to 103.
			if (direction == 3) {
				int x = player.getX();
				int y = player.getY() - 6;
				if (y < 25) {
					y = 25;
				}

				player.setX(x);
				player.setY(y);
			}

			else if (direction == 4) {
				int x = player.getX();
				int y = player.getY() + 6;
				if (y > 100)
					y = 100;

				player.setX(x);
				player.setY(y);
			}

			if (direction == 2) {
				int x = player.getX() - 6;
				int y = player.getY();
				if (x < 1) {
					x = 0;
				}

				player.setX(x);
				player.setY(y);
			}

			else if (direction == 1) {
				int x = player.getX() + 6;
				int y = player.getY();
				if (x > 103) {
					x = 103;
				}

				player.setX(x);
				player.setY(y);
			}
		} catch (Exception e) {
			System.out
					.println(" Error in SpaceCanvas.movePlayer() :  " + e);
		}
		this.repaint();

	}

	public void run() {
		try {
			while (true) {
				this.handleKeys();
				frame++;
				// With a 40 ms sleep, missiles come every 40 frames (about 1.6 s plus loop time)
				// and bullets every 20; frame 40 triggers both.
				if (frame % 40 == 0 && enemyMissileEnabled == true) {
					enemyMissileThread.resume();
				}
				// // delay for enemy fire
				if (frame % 20 == 0 && enemyFireEnabled == true) {
					enemyFireThread.resume();
				}
				Thread.sleep(40);
				// Checked after the sleep, so once GameThread.stopped is true the loop ends;
				// resumeGame starts a fresh thread.
				if (GameThread.stopped == true)
					break;
			}
		} catch (Exception e) {
			System.out.println(" Error in SpaceCanvas.run() :  " + e);
		}
	}

	/*
	 * Key controls >up down left right fire
	 */
	private void handleKeys() {
		// The else-if chain acts on one key per frame, in the order up, down, right, left, fire.
		// Fire needs FIRE to be the only key held.
		int key = this.getKeyStates();
		if ((key & GameCanvas.UP_PRESSED) != 0 && canUp == true)
			movePlayer(3);
		
		else if ((key & GameCanvas.DOWN_PRESSED) != 0 && canDown == true)
			movePlayer(4);
		
		else if ((key & GameCanvas.RIGHT_PRESSED) != 0 && canRight == true)
			movePlayer(1);
		
		else if ((key & GameCanvas.LEFT_PRESSED) != 0 && canLeft
				&& canLeft == true)
			movePlayer(2);
		
		else if (key == GameCanvas.FIRE_PRESSED) {
			// Counts every frame FIRE is held; a shot starts only when the count reaches 1, so
			// another shot needs fireCount set back to 0.
			this.fireCount++;
			if (fireCount == 1 && this.fireEnabled)
				fireThread.resume();
		}
	}
	
	public void keyPressed(int keyCode) {
		if (keyCode == -11) { // when softkey-2 is pressed
			game.exit();
		}
	}

	// Starts the game loop thread
	public synchronized void startThread() {
		thread.start();
	}

	// Drops the reference to the game loop thread
	public synchronized void stopThread() {
		// Only drops the reference; the running loop continues until GameThread.stopped is true.
		thread = null;
	}

	// It is to pause the current game and make stopped true
	public void pauseGame() {
		GameThread.stopped = true;
	}

	// It is to resume the game again
	public void resumeGame() {
		// The flag is cleared before restartThread; the new loop checks it after its first frame
		// and would otherwise end at once.
		try {
			// Setting the pause flag to false
			GameThread.stopped = false;

			for (int i = 0; i < enemyThreads.length; i++) {
				enemyThreads[i].resume();
			}

			enemyFireThread.resume();
			enemyMissileThread.resume();
			// Starting background thread
			backgroundThread.resume();
			restartThread();
		} catch (Exception e) {
			System.out
					.println(" Error in SpaceCanvas.resumeGame() :  " + e);

		}
	}
	
	//Method for Restarting the thread
	public void restartThread() {
		// A fresh Thread is needed because a Java thread can be started only once.
		thread = null;
		thread = new Thread(this);
		thread.start();
	}
	
	// Method which makes all sprites null
	public void clearSprites() {

		player = null;
		fireThread = null;
		missileThread = null;
		bullet = null;
		missile = null;
		blast = null;

		for (int i = 0; i < enemyThreads.length; i++)
			enemyThreads[i] = null;

		enemyFireThread = null;
		enemyMissileThread = null;

		for (int i = 0; i < enemyThreads.length; i++)
			enemies[i] = null;

		enemyBullet = null;
		enemyMissile = null;
		backgroundThread = null;
		background = null;

	}

	/**
	 * next(100) gives 1..99; retrying leaves 30..99.
	 */
	public int randomAtLeast30() {
		randomValue = random.next(100);
		while (randomValue < 30) // Keeps calling next until number>=30
			randomValue = random.next(100);
		return randomValue;
	}

	public void placeBlast(int number, int x, int y) {
		try {
			// number picks /blast_<number>.png; a missing image leaves blast null, and paint skips
			// it.
			String blastImage = "/blast_" + number + ".png";
			blast = null;
			blast = new SpaceSprite(Image.createImage(blastImage));
			blast.setX(x);
			blast.setY(y);
		} catch (Exception e) {
			System.out
					.println("Error in SpaceCanvas.placeBlast : " + e);
		}
	}
	public void changePlayerImage(int number) {
		// Reads player before the try, so player must be non-null here.
		int x = player.getX();
		int y = player.getY();
		try {
			// 5 or more restores the ship sprite and re-enables movement; 0..4 show blast frames
			// at the same spot; negative numbers change nothing.
			if (number >= 5 && lives >= 0) {
				player = null;
				player = new SpaceSprite(Image
						.createImage("/aSprite.png"));
				player.setX(x);
				player.setY(y);
				canDown = true;
				canUp = true;
				canLeft = true;
				canRight = true;
			}
			// Else when number is in the range between 0 and 4 then set appropriate
			// images in sequence.
			else if (number < 5 && number >= 0) {
				String playerImage = "/blast_" + number + ".png";
				player = null;
				player = new SpaceSprite(Image.createImage(playerImage));
				player.setX(x);
				player.setY(y);
			}
		} catch (Exception e) {
			System.out
					.println("Error in SpaceCanvas.changePlayerImage : " + e);
		}
	}

	// Returns a random X off screen to place an enemy
	public int randomX() {
		// next(10) gives 1..9, so x is 275..475 in steps of 25; e.g. 4 gives 350.
		randomValue = random.next(10);
		randomValue = 250 + (randomValue * 25);
		return randomValue;
	}
	
	//Ending Game
	public void endGame() {
		// Flags are set before sprites are cleared; then state 1 is stored and the game-over
		// screen is shown.
		GameThread.stopped = true;
		GameThread.flag = false;
		clearSprites();
		setFullScreenMode(true);
		game.state = 1;
		game.gameOver();
	}
}

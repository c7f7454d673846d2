/*
 * Runs one game screen on a full-screen MIDP canvas. The player steers a sprite with keys or taps,
 * and catching fish with a small hit sprite earns 10 points each, while a touch from either of two
 * passing sharks shortens the life bar. The constructor builds the scene objects, loads images,
 * creates sprites, resets state and starts a timer. Each paint draws the scene and, while play has
 * begun and no ready, pause, game-over or win overlay is up, also runs one tick of movement,
 * collisions, spawning, animation and end checks. Key and pointer handlers only set flags such as
 * the four move flags, gamePauseB and selectedMenu, which the next tick reads.
 */
package alnoRel;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.resource.Background;
import alnoRel.resource.Blood;
import alnoRel.resource.Fish;
import alnoRel.resource.GameOver;
import alnoRel.resource.GameWin;
import alnoRel.resource.Player;
import alnoRel.resource.Shark1;
import alnoRel.resource.Shark2;

public class MyGameCanvas extends Canvas {

	int lastX = 0, lastY = 0;
	public int man_x, man_y, water_x, water_y;
	Timer timer1;
	int MaxMenuItem = 1;
	public int p, framenum = 0, s=0, st=0;

	public int ScreenH = Constants.CANVAS_HEIGHT;
	public int ScreenW = Constants.CANVAS_WIDTH;
	
	/**
	 * Shifts both ad bands 15 pixels toward the screen edges on screens 320 pixels tall or less;
	 * the score image and ad images use this value.
	 */
	public static int AdsHeightDisplacement = 0;
	public static int k = 0;

	public Sprite ufosprite;
	public Sprite mansprite;
	public Sprite imgcoinsprite;
	/**
	 * 0 marks the top ad band, MaxMenuItem (1) the game and MaxMenuItem + 1 the bottom ad band;
	 * drawAds highlights the band that is selected.
	 */
	int selectedMenu = 1;

	int tempScreenW = 0, tempScreenH = 0;
	int count5 = 0;
	int maxbg = 2;
	int maxcoin = 3;
	int maxufo = 4;
	int selectedMenuMinValue, selectedMenuMaxValue;
	public boolean boolbackslow = true;
	public boolean boolbackfast = false;
	public boolean bool1 = false;
	public boolean boolmanleftmove = true;
	public boolean boolcollide = false;
	public boolean collision = true;
	/**
	 * Index 0 enables the top ad band and index 1 the bottom one, which sets the ends of the
	 * selectedMenu range.
	 */
	public static boolean[] isAdsOn = { true, true };
	boolean screen_size = true;
	int random_x = 0;
	int y;
	int tempX = 0, tempY = 0;
	int x = 0, x1, y1;
	int n = 0;
	int MaxCol_man1 = 2;
	int Tempx, Tempy;
	int MaxRow_man1 = 1;
	public int f, d, c, power = 0, counter, count3;
	public boolean booldrawballon = true;
	public boolean boolforCounter = true;
	public boolean boolmanmovement = false;
	public boolean booluforandom = false;
	public boolean boolforframe = false;
	public boolean boolleftmove = false;
	public boolean boolrightmove = false;
	public boolean booldownmove = false;
	public boolean boolupmove = false;
	public boolean boolmandied = false;
	public boolean boolmanmovedown = true;
	public boolean bool = false;
	public boolean boolmanmoveup = true;
	public static boolean boolmanmoveright = true;
	public static boolean boolexit = false;
	public static boolean boolPause = false;
	public static boolean boolReady = true;
	public static boolean boolgamebegin = true;

	/**
	 * The ad offset and the font depend only on ScreenH, which comes from Constants and not from
	 * the canvas size.
	 */
	MyGameCanvas(SharkEscape appMidlet) {
		setFullScreenMode(true);
		AppMidlet = appMidlet;

		if (ScreenH <= 320)
			AdsHeightDisplacement = 15;
		else
			AdsHeightDisplacement = 0;

		if (ScreenH <= 240)
			gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL);
		else
			gameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_LARGE);

		if (ScreenH <= 240) {
			tempScreenH = ScreenH + 35;
			tempScreenW = ScreenW + 45;
		} else {
			tempScreenH = ScreenH;
			tempScreenW = ScreenW;
		}

		fsa = new FullScreenAd(AppMidlet);

		gameBackground = new Background(this);

		for (i = 0; i < mMaxFish; i++) {
			gameFish[i] = new Fish(this, mMaxFish);
		}
		gamePlayer = new Player(this);
		gameBlood = new Blood(this);
		shark1 = new Shark1(this);
		gameOver = new GameOver(this);
		gameWin = new GameWin(this);
		shark2 = new Shark2(this);

		// Order matters: loadImage fills collisionImage before createSprite builds the hit sprites
		// from it, and setInitials positions collisionSprite[0], so it must run after
		// createSprite.
		selectedMenuMinMaxValue();
		loadImage();
		createSprite();
		setInitials();
		startTimer();
	}

	/**
	 * With both ads on the range is 0 to 2. With both off it is 1 to 1, so up and down always land
	 * back on the game.
	 */
	void selectedMenuMinMaxValue() {

		if (isAdsOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAdsOn[1]) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	// Pause, ready,gameover,gameready,gamewin Handling Variables
	boolean nextLevelB;
	boolean nextB;
	private boolean gameoverB;
	private boolean gamePauseB;
	private boolean gameReadyB;
	private boolean gamewinB;

	// Image Handling Variables
	private Image imgReady;
	private Image imgLeft;
	private Image imgRight;
	private Image imgPause;
	private Image imgWin;
	private Image levelClearImage;

	// Various Shark, Fish, Blood and Player Variables For AI
	int fuelLife;
	/**
	 * Life lost per shark hit. With ScreenW 240 it is 16 against a full Life of 90, so the sixth
	 * hit takes Life to -6 and ends the game.
	 */
	int mDecLifeRec;
	int obstacleHit;
	int i;
	/**
	 * Half the width of the yellow bar in pixels, because LifeBar draws it at Life * 2.
	 */
	int Life;
	int fishLife;
	int mMaxBullets = 1;
	int mMaxFish = 4;
	/**
	 * Shared tick counter. The ready countdown, the spawn and animation rhythms in AIOfGame and
	 * the end-screen delay all read and reset it.
	 */
	int mTimer;
	int mFishRandomNo;
	/**
	 * A hidden fish gets a chance to appear every 8 ticks.
	 */
	int mTimerRange;
	int pShark;
	int pRandom;
	int timeLeft;
	Random mRandomVar;
	Random pRandomVar;
	boolean bulletActivated;
	Random mSharkRandomVar;
	boolean sharkCollideB;
	/**
	 * Counts the ticks the blood sprite has been visible; checkCollision hides it after 3.
	 */
	int mBloodCounter;
	int stageNo;

	// Player movement Variables
	int playerFrameNo;
	boolean moveLeftB;
	boolean moveRightB;
	boolean moveUpB;
	boolean moveDownB;
	/**
	 * Edges of the play area, set in setInitials and used for player movement and for where fish
	 * and sharks enter and leave.
	 */
	public static int mBoundLeftX;
	public static int mBoundRightX;
	public static int mBoundUpY;
	public static int mBoundDownY;

	// Text Related Variables
	private Font gameFont;
	String str_score = "";

	// Score Related Variables
	public static double score;
	public static double MAXscore = 0;

	// Collisions Related Variables
	private Image collisionImage;
	private Image totalScoreImage;
	private Image obstacleHitedImage;
	/**
	 * Small hit sprites: index 0 follows the player, index 1 shark1 and index 2 shark2. Every
	 * collision test uses these instead of the full shark sprites, and fish are caught by the
	 * player's hit sprite, not the player sprite.
	 */
	private Sprite[] collisionSprite = new Sprite[3];

	SharkEscape AppMidlet;
	Background gameBackground;
	Fish[] gameFish = new Fish[mMaxFish];
	private Player gamePlayer;
	private Timer GameTimer;
	private Blood gameBlood;
	private Shark1 shark1;
	private GameOver gameOver;
	private GameWin gameWin;
	private Shark2 shark2;
	FullScreenAd fsa;

	MyGameCanvas GC;

	Image[] imageEx = new Image[2];
	public boolean boolman1 = true, boolman2 = false, level = false;
	public int t = 0, count6 = 0;
	private boolean boolrandom = false;
	public boolean level1 = true, level2 = false, level3 = false;
	public boolean boollevelimg3 = true, boollevelimg2 = true;
	public boolean boolcollide1 = false;

	private int count_1 = 0;
	private int count_2 = 0;
	public boolean boolframe = false, boolmanup = false;
	public static int GScreen = 1;
	public static int RScreen = 2;
	public static int FSAScreen = 3;
	/**
	 * paint draws the game for GScreen and the full-screen ad for FSAScreen. For RScreen it draws
	 * only the blank frame.
	 */
	public static int CurrentScreen = GScreen;

	private Image imglevelup;
	private int count7 = 0;
	private boolean boollevelup = false;
	private int count8 = 0;
	private boolean movement;

	/**
	 * Resets everything a new game needs. gameReadyB starts the ready countdown, so game logic
	 * stays off until gameDrawSection clears it.
	 */
	public void setInitials() {
		selectedMenu = 1;
		gameReadyB = true;
		gamePauseB = false;
		gameoverB = false;
		nextLevelB = false;
		gamewinB = false;

		mBoundLeftX = 0;
		mBoundRightX = ScreenW;
		// The play area lies between the two ad bands, which drawAds draws at the same offsets.
		mBoundUpY = 50 - MenuCanvas.AdsHeightDisplacement;
		mBoundDownY = ScreenH - 50 + MenuCanvas.AdsHeightDisplacement;

		mRandomVar = new Random();

		pRandomVar = new Random();

		gameBackground.setPosition();

		mTimer = 0;

		obstacleHit = 0;
		// Frame 11 is the right-facing frame for scores below 100 in checkFrames.
		playerFrameNo = 11;
		gamePlayer.getSprite().setFrame(playerFrameNo);
		// With ScreenW 240, Life is 90, and the bar is drawn 180 pixels wide, filling the 3W/4
		// border exactly.
		Life = (3 * ScreenW) / 8;
		mDecLifeRec = (ScreenW / 15);
		stageNo = 1;

		mTimerRange = 8;
		gamePlayer.setPosition();
		// Puts the player's hit sprite two thirds across the sprite and halfway down, the same
		// spot checkBounds uses for frames 9 to 11.
		collisionSprite[0].setPosition((gamePlayer.getSprite().getX()
				+ (2 * (gamePlayer.getSprite().getWidth())) / 3),
				(gamePlayer.getSprite().getY() + gamePlayer.getSprite()
						.getHeight() / 2));
		for (i = 0; i < mMaxFish; i++) {
			gameFish[i].setPosition(i);
			gameFish[i].setVisibility(false);
		}
		gameBlood.setVisibility(false);
		shark1.setVisibility(false);
		shark2.setVisibility(false);
		// The sharks are hidden without leaving, so their pass ends here: the hit flag is cleared
		// and their hit points go back to 0, 0, above the play area, as at the first game.
		sharkCollideB = false;
		collisionSprite[1].setPosition(0, 0);
		collisionSprite[2].setPosition(0, 0);

		// Counted down by checkTime from 100 to 0.
		timeLeft = 100;
		score = 0;

		boolgamebegin = true;
	}

	/**
	 * Any size other than the Constants dimensions turns on the orientation message in paint and
	 * turns off key and release handling.
	 */
	protected void sizeChanged(int w, int h) {
		if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
			screen_size = true;
		} else {
			screen_size = false;
		}
	}

	private void showisOrientationChange(Graphics g) {

		int W = getWidth();
		int H = getHeight();

		g.setColor(25, 25, 25);
		g.fillRect(0, 0, W, H);

		g.setColor(255, 255, 255);
		g.drawString("screen orientation change", W / 2, 55,
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("is not supported", W / 2, 75, Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("Please switch back to", W / 2, 95, Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("previous screen orientation", W / 2, 115,
				Graphics.TOP | Graphics.HCENTER);

	}

	/**
	 * All game logic runs from here through gameDrawSection, so the game advances only as fast as
	 * the canvas is repainted.
	 */
	protected void paint(Graphics g) {

		// Clearing boolgamebegin also stops the game ticks, so play is still stopped after the
		// size is restored until a resume key or tap sets it again.
		if (!screen_size) {
			boolgamebegin = false;
			showisOrientationChange(g);
			return;
		}

		g.setColor(25, 25, 25);
		g.fillRect(0, 0, ScreenW, ScreenH);
		g.setClip(0, 0, ScreenW, ScreenH);
		g.setColor(255, 255, 255);

		// RScreen leaves only the filled frame.
		if (CurrentScreen == GScreen) {
			gameDrawSection(g);
		} else if (CurrentScreen == FSAScreen) {
			fsa.DrawFullScreenAd(g);
		}
	}

	public void gameDrawSection(Graphics g) {

		// The hit sprites are painted before the background, so the background is drawn over them.
		for (i = 0; i < 3; i++) {
			collisionSprite[i].paint(g);
		}
		// Background Painting
		gameBackground.draw(g);

		LifeBar(g);

		if (gamePauseB) {
			drawPause(g);
		}

		// The ready image stays up for 42 frames: mTimer runs from 0 up to 41, and on the frame
		// where it passes 40 the flag is cleared and mTimer restarts at 0.
		if (gameReadyB) {
			drawReady(g);
			if (mTimer > 40) {
				gameReadyB = false;
				mTimer = 0;
			}
			mTimer++;
		}

		gameBlood.draw(g);
		shark1.draw(g);
		gamePlayer.draw(g);

		for (i = 0; i < mMaxFish; i++) {
			gameFish[i].draw(g);
		}
		shark2.draw(g);

		// Score,total Score Handling
		drawTotalScore(g);
		g.setFont(gameFont);
		g.setColor(0, 0, 0);

		g.drawString(((int) score + ""), ScreenW / 2
				- gameFont.getSize() / 2, 50 - AdsHeightDisplacement
				+ (totalScoreImage.getHeight()) / 2 - (gameFont.getHeight())
				/ 2, Graphics.TOP | Graphics.LEFT);

		// One game tick. It runs only after play has begun and while no overlay flag is set, so
		// pause, ready, game over and win all freeze movement and spawning.
		if ((boolgamebegin)
				&& !(nextLevelB || gameoverB || (gamePauseB) || gameReadyB || gamewinB)) {

			if (shark1.getSprite().isVisible()) {
				shark1.repeatFrame();
			}
			checkBounds();
			checkCollision();
			AIOfGame();
			checkTime();
			checkFrames();
			frameAnimation();
			gameOver();
			gameWin();
		}

		// AIOfGame no longer runs here, so the game-over image stays until mTimer reaches its next
		// multiple of 60. drawResult then runs and mTimer goes back to 0, and since 0 % 60 is 0 the
		// result screen is drawn on every later frame.
		if (gameoverB) {
			if (mTimer % 60 == 0) {
				drawResult(g);
				mTimer = 0;
			} else {
				g.drawImage(gameOver.getImage(), getWidth() / 2
						- gameOver.getImage().getWidth() / 2,
						getHeight() / 2
								- gameOver.getImage().getHeight() / 2,
						0);
				mTimer++;
			}
		}

		// gameWin sets mTimer to 1, so the win image shows for 59 frames until mTimer reaches 60
		// and the result screen takes over.
		if (gamewinB) {
			if (mTimer % 60 == 0) {
				drawResult(g);
				mTimer = 0;
			} else {
				g.drawImage(gameWin.getImage(),
						getWidth() / 2 - gameWin.getImage().getWidth()
								/ 2, getHeight() / 2
								- gameWin.getImage().getHeight() / 2,
						0);
				mTimer++;
			}
		}
		drawAds(g);
		drawBack(g);
	}

	// drawing of Overall Game Methods

	// Drawing of Ready, Pause, TotalScore,lifeBar,
	public void drawReady(Graphics g) {
		g.drawImage(imgReady, ScreenW / 2, ScreenH / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	public void drawPause(Graphics g) {
		g.drawImage(imgPause, ScreenW / 2 - imgPause.getWidth() / 2,
				ScreenH / 2 - imgPause.getHeight() / 2, 0);
	}

	public void drawTotalScore(Graphics g) {
		g.drawImage(totalScoreImage, ScreenW / 2
				- totalScoreImage.getWidth() / 2, 50 - AdsHeightDisplacement,
				0);
	}

	/**
	 * The yellow fill shrinks as Life drops, while the red border keeps the full width as a scale.
	 */
	public void LifeBar(Graphics g) {
		// Decremental Life
		g.setColor(255, 255, 0);
		// A negative Life after the last hit gives a negative width.
		g.fillRect(ScreenW / 8, ScreenH / 6, Life * 2,
				ScreenH / 40);
		// Frame Border
		g.setColor(255, 0, 0);
		g.drawRect(ScreenW / 8, ScreenH / 6,
				(3 * ScreenW) / 4, ScreenH / 40);
		g.setColor(0, 0, 0);
	}

	// AI Handling of Game
	public void AIOfGame() {
		// Fish Handling

		if ((mTimer % mTimerRange) == 0) {
			// mFishRandomNo is drawn from 0 to 3, so one of the four fish may appear. If that fish
			// is already swimming, nothing happens this time.
			mFishRandomNo = mRandomVar.nextInt(mMaxFish);
			if (!gameFish[mFishRandomNo].getSprite().isVisible()) {
				gameFish[mFishRandomNo].getSprite().setVisible(true);
			}
		}

		// Wrapping at 10000 keeps mTimer bounded. Because 0 is a multiple of 200 and 300, the tick
		// after the wrap is a shark spawn tick.
		if (mTimer >= 10000) {
			mTimer = 0;
		} else {
			mTimer++;
		}

		// Animations
		if ((mTimer % 3) == 0) {
			// Every third tick each visible moving object advances one animation frame; the
			// background advances every tenth tick.
			if (shark1.getSprite().isVisible()) {
				shark1.repeatFrame();
			}
			if (shark2.getSprite().isVisible()) {
				shark2.repeatFrame();
			}
			if (gameBlood.getSprite().isVisible()) {
				gameBlood.repeatFrame();
			}
			for (i = 0; i < mMaxFish; i++) {
				if (gameFish[i].getSprite().isVisible()) {
					gameFish[i].repeatFrame();
				}
			}
		}
		if (mTimer % 10 == 0) {
			gameBackground.repeatFrame();
		}

		// Fish 0 and 1 swim toward the right and are reset once their left edge reaches the right
		// bound. Fish 2 and 3 are reset only when their right edge passes the left bound.
		for (int i = 0; i < (mMaxFish - 2); i++) {
			if (gameFish[i].getSprite().isVisible()) {

				gameFish[i].move(i);
				System.out.println("fish position---------"
						+ gameFish[i].getSprite().getX());
				if (gameFish[i].getSprite().getX() >= mBoundRightX) {
					gameFish[i].getSprite().setVisible(false);
					gameFish[i].setPosition(i);
				}
			}
		}

		for (int i = 2; i < mMaxFish; i++) {
			if (gameFish[i].getSprite().isVisible()) {
				gameFish[i].move(i);
				if ((gameFish[i].getSprite().getX() + gameFish[i].getSprite()
						.getWidth()) <= mBoundLeftX) {
					gameFish[i].getSprite().setVisible(false);
					gameFish[i].setPosition(i);
				}
			}
		}

		// Shark Handling
		pRandom = pRandomVar.nextInt(2);

		// shark1 enters at the right bound every 200 ticks if it is not already on screen, at a
		// random y from 0 up to but not including 5 * ScreenH / 6.
		if (mTimer % 200 == 0) {
			if (!shark1.getSprite().isVisible()) {
				shark1.getSprite().setVisible(true);
				pShark = pRandomVar.nextInt((5 * ScreenH) / 6);
				shark1.setPosition(mBoundRightX, pShark);

			}
		}

		// pRandom is drawn on every tick, so on each 300-tick mark shark2 has a one-in-two chance
		// to enter from the left bound.
		if (mTimer % 300 == 0 && pRandom == 1) {
			if (!shark2.getSprite().isVisible()) {
				pShark = pRandomVar.nextInt((5 * ScreenH) / 6);
				shark2.getSprite().setVisible(true);
				shark2.setPosition(mBoundLeftX, pShark);
			}
		}
		// shark1's hit point sits on its left edge at half height and is set before it moves, so
		// it trails the sprite by one step. It leaves when its right edge passes x = 0.
		if (shark1.getSprite().isVisible()) {
			collisionSprite[1].setPosition(shark1.getSprite().getX(), shark1
					.getSprite().getY()
					+ shark1.getSprite().getHeight() / 2);
			shark1.move();
			if (shark1.getSprite().getX() + shark1.getSprite().getWidth() <= 0) {
				shark1.setVisibility(false);
				sharkCollideB = false;
			}
		}

		if (shark2.getSprite().isVisible()) {
			shark2.move();
			// shark2's hit point sits eight ninths across, near its right edge, and is placed
			// after the move. shark2 leaves once its x reaches the right bound.
			collisionSprite[2]
					.setPosition((shark2.getSprite().getX() + (8 * (shark2
							.getSprite().getWidth())) / 9), shark2.getSprite()
							.getY()
							+ shark2.getSprite().getHeight() / 2);
			if (shark2.getSprite().getX() >= mBoundRightX) {
				shark2.setVisibility(false);
				sharkCollideB = false;
			}
		}
	}

	// Game work Handling

	public void gameOver() {
		// The game ends as soon as Life is 0 or less.
		if (Life <= 0) {
			gameoverB = true;
		}
	}

	// check Game Win Or not
	public void gameWin() {
		// 500 points means 50 fish, since each catch adds 10.
		if (score >= 500) {
			gamewinB = true;
			mTimer = 1;
		}

	}

	/**
	 * Only one direction moves per tick, in the order right, left, up, down, so holding two keys
	 * moves only along the first. Downward moves stop when four fifths of the sprite height
	 * reaches the lower bound.
	 */
	public void checkBounds() {
		if (moveRightB) {
			if ((gamePlayer.getSprite().getX() + gamePlayer.getSprite()
					.getWidth()) < mBoundRightX) {
				gamePlayer.moveH(1);
			}
		} else if (moveLeftB) {
			if (gamePlayer.getSprite().getX() > mBoundLeftX) {
				gamePlayer.moveH(-1);
			}
		} else if (moveUpB) {
			if (gamePlayer.getSprite().getY() > mBoundUpY) {
				gamePlayer.moveV(-1);
			}
		} else if (moveDownB) {
			if (((gamePlayer.getSprite().getY() + 4 * (gamePlayer.getSprite()
					.getHeight()) / 5) < mBoundDownY)) {
				gamePlayer.moveV(1);
			}
		}

		// The hit sprite moves toward the player's leading edge as the frame group changes: 2/3,
		// 3/4, 4/5 and 5/6 of the width for right-facing groups 9-11, 6-8, 3-5 and 0-2, and 1/4,
		// 1/5, 1/6 and 0 for left-facing groups 12-14 through 21-23. It is moved only while a move
		// flag is set, and it uses the frame from the previous tick, because checkFrames runs
		// later.
		if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 11
						|| gamePlayer.getSprite().getFrame() == 10 || gamePlayer
						.getSprite().getFrame() == 9)) {
			collisionSprite[0]
					.setPosition((gamePlayer.getSprite().getX() + 2 * (gamePlayer
							.getSprite().getWidth()) / 3), gamePlayer
							.getSprite().getY()
							+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 8
						|| gamePlayer.getSprite().getFrame() == 7 || gamePlayer
						.getSprite().getFrame() == 6)) {
			collisionSprite[0].setPosition((gamePlayer.getSprite().getX()
					+ 3 * (gamePlayer.getSprite().getWidth()) / 4), gamePlayer
					.getSprite().getY()
					+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 5
						|| gamePlayer.getSprite().getFrame() == 4 || gamePlayer
						.getSprite().getFrame() == 3)) {
			collisionSprite[0].setPosition((gamePlayer.getSprite().getX()
					+ 4 * (gamePlayer.getSprite().getWidth()) / 5), gamePlayer
					.getSprite().getY()
					+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 2
						|| gamePlayer.getSprite().getFrame() == 1 || gamePlayer
						.getSprite().getFrame() == 0)) {
			collisionSprite[0].setPosition((gamePlayer.getSprite().getX()
					+ 5 * (gamePlayer.getSprite().getWidth()) / 6), gamePlayer
					.getSprite().getY()
					+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 12
						|| gamePlayer.getSprite().getFrame() == 13 || gamePlayer
						.getSprite().getFrame() == 14)) {
			collisionSprite[0]
					.setPosition(
							gamePlayer.getSprite().getX()
									+ gamePlayer.getSprite().getWidth() / 4,
							gamePlayer.getSprite().getY()
									+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 15
						|| gamePlayer.getSprite().getFrame() == 16 || gamePlayer
						.getSprite().getFrame() == 17)) {
			collisionSprite[0]
					.setPosition(
							gamePlayer.getSprite().getX()
									+ gamePlayer.getSprite().getWidth() / 5,
							gamePlayer.getSprite().getY()
									+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 18
						|| gamePlayer.getSprite().getFrame() == 19 || gamePlayer
						.getSprite().getFrame() == 20)) {
			collisionSprite[0]
					.setPosition(
							gamePlayer.getSprite().getX()
									+ gamePlayer.getSprite().getWidth() / 6,
							gamePlayer.getSprite().getY()
									+ gamePlayer.getSprite().getHeight() / 2);
		} else if ((moveLeftB || moveRightB || moveUpB || moveDownB)
				&& (gamePlayer.getSprite().getFrame() == 21
						|| gamePlayer.getSprite().getFrame() == 22 || gamePlayer
						.getSprite().getFrame() == 23)) {
			collisionSprite[0].setPosition((gamePlayer.getSprite().getX()),
					gamePlayer.getSprite().getY()
							+ gamePlayer.getSprite().getHeight() / 2);
		}

	}

	/**
	 * Picks the frame group from the score band of 100. Right moves use 11, 8, 5 and 2, and left
	 * moves use 12, 15, 18 and 21. From 400 up the 300 band frames are kept.
	 */
	public void checkFrames() {
		// Moving frames by score range
		if (moveRightB && (score < 100)) {
			gamePlayer.getSprite().setFrame(11);
		} else if (moveRightB && (score < 200) && (score >= 100)) {
			gamePlayer.getSprite().setFrame(8);
		} else if (moveRightB && (score < 300) && (score >= 200)) {
			gamePlayer.getSprite().setFrame(5);
		} else if (moveRightB && (score < 400) && (score >= 300)) {
			gamePlayer.getSprite().setFrame(2);
		} else if (moveRightB && (score >= 400)) {
			gamePlayer.getSprite().setFrame(2);
		}

		else if (moveLeftB && (score < 100)) {
			gamePlayer.getSprite().setFrame(12);
		} else if (moveLeftB && (score >= 100) && (score < 200)) {
			gamePlayer.getSprite().setFrame(15);
		} else if (moveLeftB && (score >= 200) && (score < 300)) {
			gamePlayer.getSprite().setFrame(18);
		} else if (moveLeftB && (score >= 300) && (score < 400)) {
			gamePlayer.getSprite().setFrame(21);
		} else if (moveLeftB && (score >= 400)) {
			gamePlayer.getSprite().setFrame(21);
		}

		// for Idle
		else if ((score < 100) && gamePlayer.getSprite().getFrame() == 12) {
			// While idle, a frame changes only when it is the first frame of the band just below
			// the score's band. For example, at score 150 frame 12 becomes 15.
			gamePlayer.getSprite().setFrame(12);
		} else if ((score < 100) && gamePlayer.getSprite().getFrame() == 11) {
			gamePlayer.getSprite().setFrame(11);
		} else if ((score >= 100) && (score < 200)
				&& gamePlayer.getSprite().getFrame() == 12) {
			gamePlayer.getSprite().setFrame(15);
		} else if ((score >= 100) && (score < 200)
				&& gamePlayer.getSprite().getFrame() == 11) {
			gamePlayer.getSprite().setFrame(8);
		} else if ((score >= 200) && (score < 300)
				&& gamePlayer.getSprite().getFrame() == 15) {
			gamePlayer.getSprite().setFrame(18);
		} else if ((score >= 200) && (score < 300)
				&& gamePlayer.getSprite().getFrame() == 8) {
			gamePlayer.getSprite().setFrame(5);
		} else if ((score >= 300) && (score < 400)
				&& gamePlayer.getSprite().getFrame() == 18) {
			gamePlayer.getSprite().setFrame(21);
		} else if ((score >= 300) && (score < 400)
				&& gamePlayer.getSprite().getFrame() == 5) {
			gamePlayer.getSprite().setFrame(2);
		} else if ((score >= 400) && gamePlayer.getSprite().getFrame() == 18) {
			gamePlayer.getSprite().setFrame(21);
		} else if ((score >= 400) && gamePlayer.getSprite().getFrame() == 5) {
			gamePlayer.getSprite().setFrame(2);
		}
	}

	// Player Frame Animations
	public void frameAnimation() {
		// While no move flag is set, each three-frame group cycles in place. Right-facing groups
		// step backward and wrap, as 11, 10, 9, 11. Left-facing groups step forward, as 12, 13,
		// 14, 12. The checks depend on their order: the test for frames above 6 and below 15 only
		// catches 7 and 8, because 9 to 14 were handled above it.
		if (!moveRightB && !moveLeftB && !moveUpB && !moveDownB) {
			if (gamePlayer.getSprite().getFrame() > 9
					&& gamePlayer.getSprite().getFrame() < 12) {
				gamePlayer.getSprite().prevFrame();
			} else if (gamePlayer.getSprite().getFrame() == 9) {
				gamePlayer.getSprite().setFrame(11);
			} else if (gamePlayer.getSprite().getFrame() < 14
					&& gamePlayer.getSprite().getFrame() > 11) {
				gamePlayer.getSprite().nextFrame();
			} else if (gamePlayer.getSprite().getFrame() == 14) {
				gamePlayer.getSprite().setFrame(12);
			} else if (gamePlayer.getSprite().getFrame() > 6
					&& gamePlayer.getSprite().getFrame() < 15) {
				gamePlayer.getSprite().prevFrame();
			} else if (gamePlayer.getSprite().getFrame() == 6) {
				gamePlayer.getSprite().setFrame(8);
			} else if (gamePlayer.getSprite().getFrame() < 17
					&& gamePlayer.getSprite().getFrame() > 14) {
				gamePlayer.getSprite().nextFrame();
			} else if (gamePlayer.getSprite().getFrame() == 17) {
				gamePlayer.getSprite().setFrame(15);
			} else if (gamePlayer.getSprite().getFrame() > 3
					&& gamePlayer.getSprite().getFrame() < 6) {
				gamePlayer.getSprite().prevFrame();
			} else if (gamePlayer.getSprite().getFrame() == 3) {
				gamePlayer.getSprite().setFrame(5);
			} else if (gamePlayer.getSprite().getFrame() < 20
					&& gamePlayer.getSprite().getFrame() > 17) {
				gamePlayer.getSprite().nextFrame();
			} else if (gamePlayer.getSprite().getFrame() == 20) {
				gamePlayer.getSprite().setFrame(18);
			} else if (gamePlayer.getSprite().getFrame() > 0
					&& gamePlayer.getSprite().getFrame() < 3) {
				gamePlayer.getSprite().prevFrame();
			} else if (gamePlayer.getSprite().getFrame() == 0) {
				gamePlayer.getSprite().setFrame(2);
			} else if (gamePlayer.getSprite().getFrame() < 23
					&& gamePlayer.getSprite().getFrame() > 20) {
				gamePlayer.getSprite().nextFrame();
			} else if (gamePlayer.getSprite().getFrame() == 23) {
				gamePlayer.getSprite().setFrame(21);
			}
		}
	}

	// Collision checking
	public void checkCollision() {
		// One shared sharkCollideB limits damage to one hit per shark pass. It is cleared when a
		// shark leaves the screen in AIOfGame or a new game starts, and while it is set neither
		// shark can do damage. From score 400 a touching shark is hidden instead of doing damage.
		if (!(sharkCollideB) && collisionSprite[1].collidesWith(gamePlayer.getSprite(), true)) {
			gameBlood.getSprite().setPosition(collisionSprite[1].getX(),
					collisionSprite[1].getY());
			if (Life > 0 && score < 400) {
				Life = (Life - (mDecLifeRec));
				sharkCollideB = true;
			}
			if (score >= 400) {
				shark1.getSprite().setVisible(false);
			}
		}
		if (!(sharkCollideB) && collisionSprite[2].collidesWith(gamePlayer.getSprite(), true)) {
			gameBlood.getSprite().setPosition(collisionSprite[2].getX(),
					collisionSprite[2].getY());
			if (Life > 0 && score < 400) {
				sharkCollideB = true;
				Life = (Life - (mDecLifeRec));
			}
			if (score >= 400) {
				shark2.getSprite().setVisible(false);
			}
		}

		// A fish caught by the player adds 10 points and shows blood at the hit sprite. A fish
		// touched by a shark's hit point is also reset with blood but gives no points.
		for (i = 0; i < mMaxFish; i++) {
			if (gameFish[i].getSprite().isVisible()) {
				if (collisionSprite[0].collidesWith(gameFish[i].getSprite(), true)) {

					score = score + 10;
					gameBlood.setPosition(collisionSprite[0].getX(),
							collisionSprite[0].getY());
					gameBlood.setVisibility(true);
					gameFish[i].getSprite().setVisible(false);
					gameFish[i].setPosition(i);

				}
				// shark sprite Colliding with fish
				if (collisionSprite[1]
						.collidesWith(gameFish[i].getSprite(), true)
						|| collisionSprite[2].collidesWith(
								gameFish[i].getSprite(), true)) {
					// If the player has just caught this fish it is already hidden, and a MIDP
					// collision test with a hidden sprite is false, so this branch cannot fire for
					// the same fish in the same tick.
					gameBlood.setPosition((gameFish[i].getSprite().getX()),
							gameFish[i].getSprite().getY());
					gameBlood.setVisibility(true);
					gameFish[i].getSprite().setVisible(false);
					gameFish[i].setPosition(i);
				}
			}
		}

		// The blood shows for three ticks, and a new hit during that time moves it without
		// restarting the count.
		if (gameBlood.getSprite().isVisible()) {
			mBloodCounter++;
			if (mBloodCounter == 3) {
				gameBlood.getSprite().setVisible(false);
				mBloodCounter = 0;
			}
		}
	}

	/**
	 * timeLeft drops once every 18 ticks of t, so 100 units take about 1800 ticks. t runs from 0
	 * up to 1000 and then restarts.
	 */
	public void checkTime() {
		if (t % 18 == 0 && timeLeft > 0) {
			timeLeft--;
		}
		if (t >= 1000) {
			t = 0;
		} else {
			t++;
		}
	}

	// Images Loading of game
	public void loadImage() {
		// Each image is scaled to a fixed fraction of the screen. For example, the blood hit image
		// is 1/16 of the width and 1/40 of the height. If a file fails to load, the exception is
		// printed and that field stays null.
		try {
			collisionImage = LoadingCanvas.scaleImage(Image
					.createImage("/res/items/blood/ico.png"),
					(int) (ScreenW * 0.0625), (int) (ScreenH * 0.025));
			totalScoreImage = LoadingCanvas.scaleImage(Image
					.createImage("/res/items/score/score.png"),
					(int) (ScreenW * 0.2916666666666667),
					(int) (ScreenH * 0.0625));
			imgPause = LoadingCanvas.scaleImage(Image
					.createImage("/res/items/score/pause.png"),
					(int) (ScreenW * 0.6541666666666667),
					(int) (ScreenH * 0.140625));
			imgReady = LoadingCanvas.scaleImage(Image
					.createImage("/res/items/score/ready.png"),
					(int) (ScreenW * 0.5749999999999998),
					(int) (ScreenH * 0.171875));
		} catch (IOException ex) {
			System.out.println("Exception loadImage--MyGameCanvas " + ex);
		}
		// The scene objects load their own images, and fish receive a 1-based index.
		fsa.LoadImages(ScreenW, ScreenH);
		gameBackground.load();
		for (i = 0; i < mMaxFish; i++) {
			gameFish[i].load(i + 1);
		}
		gamePlayer.load();
		gameBlood.load();
		shark1.load();
		shark2.load();
		gameOver.load();
		gameWin.load();
	}

	/**
	 * Sprite creation must follow loading, because the objects build their sprites from loaded
	 * images.
	 */
	public void createSprite() {
		gamePlayer.createSprite();
		gameBlood.createSprite();
		shark1.createSprite();
		shark2.createSprite();
		gameBackground.createSprite();
		for (i = 0; i < mMaxFish; i++) {
			gameFish[i].createSprite();
			
		}
 
		// All three hit sprites use the same scaled image as one unframed sprite.
		for (i = 0; i < 3; i++) {
			collisionSprite[i] = new Sprite(collisionImage,
					collisionImage.getWidth(), collisionImage.getHeight());
		}
	}

	// Key Handling section

	public void keyPressedMenu(int keyCode) {
		// Up and down pause the game and move the band selection. The number keys set move flags
		// that stay on until keyReleasedMenu clears them.
		switch (keyCode) {
		case -2: // down
			if (!gamePauseB) {
				gamePauseB = true;
			}
			HandleDown();
			break;

		case -1: // up
			if (!gamePauseB) {
				gamePauseB = true;
			}
			HandleUp();
			break;

		case -5: // select
			HandleOkKey();
			break;

		case Canvas.KEY_NUM2:
			moveUpB = true;
			break;
		case Canvas.KEY_NUM4:
			moveLeftB = true;
			break;

		case Canvas.KEY_NUM6:
			moveRightB = true;
			break;

		case Canvas.KEY_NUM8:
			moveDownB = true;
			break;

		// Star and pound stop and resume the game ticks through boolgamebegin without showing the
		// pause image.
		case Canvas.KEY_STAR:
			boolPause = true;
			boolgamebegin = false;
			break;

		case Canvas.KEY_POUND:
			boolPause = false;
			boolgamebegin = true;
			break;
		// The right soft key returns to the menu both on press and, in keyReleasedMenu, on
		// release.
		case -7: // right soft key
			AppMidlet.StartMenuScreen();
			break;
		}

	}

	/**
	 * After the key is handled a repaint is requested. While the size is wrong, keys are ignored.
	 */
	protected void keyPressed(int keyCode) {

		if (screen_size) {

			if (CurrentScreen == GScreen) {
				keyPressedMenu(keyCode);
			} else {
				fsa.keyPressed(keyCode);
			}
			repaint();
		}
	}

	/**
	 * Clears the move flag of the released key.
	 */
	public void keyReleasedMenu(int key) {
		switch (key) {
		case Canvas.KEY_NUM2:
			moveUpB = false;
			break;
		case Canvas.KEY_NUM4:
			moveLeftB = false;
			break;
		case Canvas.KEY_NUM6:
			moveRightB = false;
			break;
		case Canvas.KEY_NUM8:
			moveDownB = false;
			break;

		case -7: // right soft key
			boolgamebegin = false;
			AppMidlet.StartMenuScreen();
			break;
		}
	}

	protected void keyReleased(int keyCode) {
		if (screen_size) {

			// Also while paused, so that a swim key let go during the pause stops the player.
			keyReleasedMenu(keyCode);
		}
	}

	/**
	 * Steps the selection back and wraps below the minimum to the maximum. The play flag is
	 * decided before the wrap, so with both ads on, going up from 1 to 0 stops play, and from 0 it
	 * wraps to 2 with play still stopped.
	 */
	public void HandleUp() {
		selectedMenu = selectedMenu - 1;
		if (selectedMenu != MaxMenuItem) {
			boolgamebegin = false;
		}
		if (selectedMenu == MaxMenuItem) {
			boolgamebegin = true;
		}
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
		if ((selectedMenu == 1) && !gamePauseB) {
			gamePauseB = true;
		}
	}

	/**
	 * Steps the selection forward and wraps past the maximum to the minimum. For example, with
	 * both ads on: 1 goes to 2 and stops play, 2 goes to 3 and wraps to 0, and 0 goes to 1 and
	 * restarts play.
	 */
	public void HandleDown() {
		selectedMenu = selectedMenu + 1;
		if (selectedMenu != MaxMenuItem) {
			boolgamebegin = false;
		}
		if (selectedMenu == MaxMenuItem) {
			boolgamebegin = true;
		}
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
		if ((selectedMenu == 1) && !gamePauseB && !gameReadyB) {
			gamePauseB = true;
		}

	}

	/**
	 * On an ad band it opens that link; anywhere else it unpauses and returns the selection to the
	 * game.
	 */
	public void HandleOkKey() {
		if (selectedMenu == 0) {
			openTopURL();
		} else if (selectedMenu == MaxMenuItem + 1) {
			openBottomURL();

		} else {
			if (gamePauseB) {
				gamePauseB = false;
			}
			selectedMenu = 1;
			boolgamebegin = true;
		}
	}

	// Misc functions.
	public void drawBack(Graphics g) {
		// The back button is anchored in the bottom-right corner, which pointerPressed and
		// pointerReleased test for.
		g.drawImage(LoadingCanvas.back,
				ScreenW - LoadingCanvas.back.getWidth(),
				ScreenH - LoadingCanvas.back.getHeight(),
				Graphics.TOP | Graphics.LEFT);
	}

	public void drawGameover(Graphics g) {
		g.drawImage(imgovr, ScreenW / 2, ScreenH / 3,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * The result screen is drawn over the frame, and drawAds and drawBack still draw after it.
	 */
	public void drawResult(Graphics g) {

		// Black fill with a centred image, the message one font height above the centre and the
		// prompt one font height below.
		g.setFont(ResultFont);
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawImage(MenuCanvas.iFScreen, ScreenW / 2,
				ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
		if (gameoverB) {
			g.drawString("Your score is : " + (int) score,
					ScreenW / 2, ScreenH / 2
							- ResultFont.getHeight(), Graphics.TOP
							| Graphics.HCENTER);
		} else if (gamewinB) {
			g.drawString("Congrats!  YOU WON: ", ScreenW / 2,
					ScreenH / 2 - ResultFont.getHeight(),
					Graphics.TOP | Graphics.HCENTER);
		}
		g.drawString("Press Back to Play Again", ScreenW / 2,
				ScreenH / 2 + ResultFont.getHeight(),
				Graphics.TOP | Graphics.HCENTER);
	}

	/**
	 * A selected band gets a 2-pixel green line on its inner edge. Any exception here, such as one
	 * from a null ad image, is printed and the frame goes on.
	 */
	private void drawAds(Graphics g) {
		try {
			if (selectedMenu == 0) {
				g.setColor(0, 255, 0);
				g.fillRect(0, 50 - AdsHeightDisplacement, ScreenW, 2);
			}
			if (selectedMenu == MaxMenuItem + 1) {
				g.setColor(0, 255, 0);
				g.fillRect(0, ScreenH - 50 - 2 + AdsHeightDisplacement,
						ScreenW, 2);
			}

			// The top image is anchored by its bottom on the top band line and the bottom image by
			// its top on the lower line, so both lie outside the play area.
			g.drawImage(MenuCanvas.topAdImg, getWidth() / 2
					- MenuCanvas.topAdImg.getWidth() / 2, 50
					- AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(MenuCanvas.bottomAdImg, getWidth() / 2
					- MenuCanvas.bottomAdImg.getWidth() / 2, ScreenH - 50
					+ AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

		} catch (Exception e) {
			System.out.println("Exception drawAds with GameCanvas : " + e);
		}
	}

	/**
	 * Creates the timer only once, and later calls do nothing. The task first runs after 100 ms
	 * and then every 50 ms.
	 */
	public void startTimer() {
		if (timer1 == null) {
			timer1 = new Timer();
			timer1.schedule(new GameAnimation(this), 100, 50);
		}
	}

	/**
	 * The back button in the bottom-right corner is checked first, then the ad strips by
	 * bottomAdImg height once that banner has come, and only then steering.
	 */
	protected void pointerPressed(int x, int y) {
		// Taps on the ad strips open the links even while play is stopped; steering only happens
		// while boolgamebegin is set.
		if ((x > ScreenW - LoadingCanvas.back.getWidth())
				&& (y > ScreenH - LoadingCanvas.back.getHeight())) {

			AppMidlet.StartMenuScreen();
		} else if (MenuCanvas.bottomAdImg != null && y < MenuCanvas.bottomAdImg.getHeight()) {
			openTopURL();
		} else if (MenuCanvas.bottomAdImg != null && y >= ScreenH - MenuCanvas.bottomAdImg.getHeight()) {
			openBottomURL();
		} else if (boolgamebegin) {
			calculateSelectionitem(x, y);
		}
	}

	/**
	 * A tap inside either band lines selects that band and opens its link, which pauses the game.
	 * Steering then picks one direction in the order left, up, right, down. For example, with the
	 * player at x 100, y 150 and 40 pixels square, a tap at (200, 100) moves up even though it
	 * also lies to the right.
	 */
	void calculateSelectionitem(int x, int y) {
		if (y >= ScreenH - 50 + AdsHeightDisplacement) {
			selectedMenu = MaxMenuItem + 1;
			HandleOkKey();
		} else if (y < 50 - AdsHeightDisplacement) {
			selectedMenu = 0;
			HandleOkKey();
		}

		// Overall movement of the player
		if (x > 0 && x < gamePlayer.getSprite().getX()) {
			// Move left

			moveLeftB = true;

		}
		else if (y > 0 && y < gamePlayer.getSprite().getY()) {
			// MoveUp

			moveUpB = true;
		} else if (x > (gamePlayer.getSprite().getX() + gamePlayer.getSprite()
				.getWidth())
				&& x < ScreenW) {
			// MoveRight

			moveRightB = true;
		} else if (y > (gamePlayer.getSprite().getY() + gamePlayer.getSprite()
				.getHeight())
				&& y < ScreenH) {
			// MoveDown
			moveDownB = true;
		}

	}

	/**
	 * Hidden behind the checks below, this also ends any steering set by pointerPressed or
	 * pointerDragged.
	 */
	protected void pointerReleased(int x, int y) {
		if (screen_size) {
			// Cleared on every screen: a tap on the full-screen ad steers too, in pointerPressed.
			moveLeftB = false;
			moveRightB = false;
			moveUpB = false;
			moveDownB = false;
			// While paused, a release in a band as tall as two pause images around the screen
			// middle resumes play.
			if (CurrentScreen == GScreen || CurrentScreen == RScreen) {
				if (x > 0 && x < ScreenW
						&& y > getHeight() / 2 - imgPause.getHeight()
						&& y < getHeight() / 2 + imgPause.getHeight() && gamePauseB) {
					gamePauseB = false;
					selectedMenu = 1;
					boolgamebegin = true;
				}

				// A release on the back button also clears boolgamebegin before going to the menu,
				// as the press already did.
				if ((x > ScreenW - LoadingCanvas.back.getWidth())
						&& (y > ScreenH - LoadingCanvas.back.getHeight())) {
					boolgamebegin = false;

					AppMidlet.StartMenuScreen();
				}
			} else {
				fsa.pointerReleased(x, y);
			}
		}

	}

	/**
	 * Drags set further flags without clearing earlier ones. pointerReleased clears all four. A
	 * drag only steers: inside an ad band it would open the ad again on every drag event.
	 */
	protected void pointerDragged(int x, int y) {
		// Only points between the two band lines steer.
		if (y >= 50 - AdsHeightDisplacement && y < ScreenH - 50 + AdsHeightDisplacement)
			calculateSelectionitem(x, y);

	}

	/**
	 * The game is paused before the request, so it stays paused after returning until it is
	 * resumed, and a failing request is ignored.
	 */
	void openBottomURL() {
		gamePauseB = true;
		try {
			AppMidlet.platformRequest(MenuCanvas.bottomAdURL);
		} catch (Exception ee) {
		}
	}

	/**
	 * Same as openBottomURL, but for the top band link.
	 */
	void openTopURL() {
		gamePauseB = true;
		try {
			AppMidlet.platformRequest(MenuCanvas.topAdURL);
		} catch (Exception ee) {
		}
	}

	/**
	 * Used only by drawResult.
	 */
	public Font ResultFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	public Image imgovr;
	private boolean boolwater = false;
	public boolean boolwin = false;

}

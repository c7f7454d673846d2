/*
 * Loads a two-frame shark image scaled to the canvas's screen size and wraps it in a sprite that
 * steps right and alternates frames. Call load, then createSprite, before any other method,
 * because the rest use the sprite.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Shark2 {

	MyGameCanvas GC;
	Image mShark2Image;
	Sprite mShark2Sprite;
	int movementY,movementX;

	public Shark2(MyGameCanvas GC) {
		this.GC = GC;
		// Integer division gives the step per move, for example 3 pixels on a 240-wide canvas and
		// 0 on any canvas narrower than 70.
		movementX = GC.getWidth() / 70;

	}

	public void load() {
		try {
			// The image holds two frames side by side, so it is scaled to twice the frame width
			int TempShark2X = 2 * (int) (GC.ScreenW * 0.4166666666666667);
			int TempShark2Y = (int) (GC.ScreenH * 0.15625);
			mShark2Image = LoadingCanvas.scaleImage(Image.createImage("/res/items/shark/sh2.png"),
					TempShark2X, TempShark2Y);
		} catch (Exception e) {
			System.out.println("Exception loading Shark2 " + e);
		}
	}

	public void createSprite() {
		// Each frame takes half the scaled image's width and its full height.
		mShark2Sprite = new Sprite(mShark2Image, mShark2Image.getWidth() / 2, mShark2Image.getHeight());
	}

	public void setPosition(int x, int y) {
		mShark2Sprite.setPosition(x, y);
	}

	public void setVisibility(boolean value) {
		mShark2Sprite.setVisible(value);
	}

	public void move() {
		mShark2Sprite.move(movementX, 0);
	}
	public Sprite getSprite() {
		return mShark2Sprite;
	}
	
	public int getPositionY(){
	
	return	mShark2Sprite.getY();
			
	}

	public void draw(Graphics g) {
		mShark2Sprite.paint(g);
	}

	public void repeatFrame() {
		// With two frames, nextFrame alternates between them and wraps back to the first.
		mShark2Sprite.nextFrame();
	}
}

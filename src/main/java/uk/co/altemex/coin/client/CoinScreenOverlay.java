/*
 * Draws the on-screen coin wallet: a panel texture at a movable position, one highlight for the
 * hovered region, an auto-pickup toggle image and the four coin counts. updateCoordinates moves
 * the hit rectangles together with the panel, so other code can set the public hover flags by
 * testing the pointer against them. render then reads those flags, the loot config and the client
 * coin counts held in CoinUtil. Rectangle sizes are fixed; only their origins move.
 */
package uk.co.altemex.coin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Rectangle;

import net.minecraft.class_124;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;

public class CoinScreenOverlay {

  /**
   * Texture sheet of 56 by 100 pixels: the panel sits in its left 28 columns, and the highlight
   * and toggle pieces start at column 28.
   */
  private static class_2960 overlay = new class_2960(DCM.MOD_ID, "textures/gui/coin_overlay.png");
  /**
   * These starting positions equal the offsets updateCoordinates applies, so they place the
   * rectangles for a panel at 0,0.
   */
  public Rectangle clickAndDragBounds = new Rectangle(6, 78, 16, 6);
  public Rectangle copperBounds = new Rectangle(6, 6, 16, 16);
  public Rectangle ironBounds = new Rectangle(6, 24, 16, 16);
  public Rectangle goldBounds = new Rectangle(6, 42, 16, 16);
  public Rectangle platinumBounds = new Rectangle(6, 60, 16, 16);
  public Rectangle pickupBounds = new Rectangle(3, 84, 22, 11);

  public boolean hoverDrag = false;
  public boolean hoverCopper = false;
  public boolean hoverIron = false;
  public boolean hoverGold = false;
  public boolean hoverPlatinum = false;
  public boolean hoverPickup = false;

  public double guiPositionX = 0;
  public double guiPositionY = 0;

  private class_310 mc;

  public CoinScreenOverlay(int posX, int posY)
  {
    this.updateCoordinates(posX, posY);
    mc = class_310.method_1551();
  }

  /**
   * Each rectangle keeps its offset from the panel corner. The double position is stored as given,
   * but it is truncated toward zero for the rectangles: posX 10.7 puts copperBounds.x at 16, and
   * posX -3.5 puts it at 3.
   */
  public void updateCoordinates(double posX, double posY)
  {
    guiPositionX = posX;
    guiPositionY = posY;
    clickAndDragBounds.x = (int)posX + 6;
    clickAndDragBounds.y = (int)posY + 78;
    copperBounds.x = (int)posX + 6;
    copperBounds.y = (int)posY + 6;
    ironBounds.x = (int)posX + 6;
    ironBounds.y = (int)posY + 24;
    goldBounds.x = (int)posX + 6;
    goldBounds.y = (int)posY + 42;
    platinumBounds.x = (int)posX + 6;
    platinumBounds.y = (int)posY + 60;
    pickupBounds.x = (int)posX + 3;
    pickupBounds.y = (int)posY + 84;
  }

  public void render(class_4587 matrixStack) {
    // Blending lets transparent texture pixels show the scene behind, and a white, opaque shader
    // colour keeps the texture untinted.
    RenderSystem.enableBlend();
    RenderSystem.setShaderColor(1F, 1F, 1F, 1.0F);
    RenderSystem.setShaderTexture(0, overlay);
    class_437.method_25290(matrixStack, (int) guiPositionX, (int) guiPositionY, 0.0F, 0.0F, 28, 100, 56, 100);

    // Only the first true flag in this order gets a highlight; the four coin slots share the same
    // 16 by 16 piece at 28,0.
    if (hoverDrag) class_437.method_25290(matrixStack, (int) clickAndDragBounds.getX(), (int) clickAndDragBounds.getY(), 28, 16, 16, 6, 56, 100);
    else if (hoverCopper) class_437.method_25290(matrixStack, (int) copperBounds.getX(), (int) copperBounds.getY(), 28, 0, 16, 16, 56, 100);
    else if (hoverIron) class_437.method_25290(matrixStack, (int) ironBounds.getX(), (int) ironBounds.getY(), 28, 0, 16, 16, 56, 100);
    else if (hoverGold) class_437.method_25290(matrixStack, (int) goldBounds.getX(), (int) goldBounds.getY(), 28, 0, 16, 16, 56, 100);
    else if (hoverPlatinum) class_437.method_25290(matrixStack, (int) platinumBounds.getX(), (int) platinumBounds.getY(), 28, 0, 16, 16, 56, 100);
    else if (hoverPickup) class_437.method_25290(matrixStack, (int) pickupBounds.getX(), (int) pickupBounds.getY(), 28, 40, 22, 11, 56, 100);

    // The toggle shows its "on" image only when both the local autoPickup and
    // serverAllowAutoPickup are true, and it sits one pixel inside the pickup rectangle.
    if (DCM.modConfig.loot.autoPickup && DCM.modConfig.loot.serverAllowAutoPickup) class_437.method_25290(matrixStack, (int)pickupBounds.getX() + 1, (int)pickupBounds.getY() + 1, 28, 31, 20, 9, 56, 100);
    else class_437.method_25290(matrixStack, (int) pickupBounds.getX() + 1, (int) pickupBounds.getY() + 1, 28, 22, 20, 9, 56, 100);


    // The amounts come from the static client-side counts in CoinUtil.
    String copperAmount = Integer.toString(CoinUtil.copperCoinClient);
    String ironAmount = Integer.toString(CoinUtil.ironCoinClient);
    String goldAmount = Integer.toString(CoinUtil.goldCoinClient);
    String platinumAmount = Integer.toString(CoinUtil.platinumCoinClient);

    // Each amount is drawn right-aligned, first as a shadow and then on top of it
    mc.field_1772.method_1729(matrixStack, copperAmount, (float)(copperBounds.getX() + 18.0 - mc.field_1772.method_1727(copperAmount)), (float)(copperBounds.getY() + 10.0), class_124.field_1063.method_532());
    // The text's right edge lands 17 pixels past the slot's x, so with copperBounds.x at 16 and a
    // text width of 12 it starts at 21; the shadow copy sits one pixel right and one pixel down.
    mc.field_1772.method_1729(matrixStack, copperAmount, (float)(copperBounds.getX() + 17.0 - mc.field_1772.method_1727(copperAmount)), (float)(copperBounds.getY() + 9.0), class_124.field_1068.method_532());
    mc.field_1772.method_1729(matrixStack, ironAmount,  (float)(ironBounds.getX() + 18.0 - mc.field_1772.method_1727(ironAmount)), (float)(ironBounds.getY() + 10.0), class_124.field_1063.method_532());
    mc.field_1772.method_1729(matrixStack, ironAmount, (float)(ironBounds.getX() + 17.0 - mc.field_1772.method_1727(ironAmount)), (float)(ironBounds.getY() + 9.0), class_124.field_1068.method_532());
    mc.field_1772.method_1729(matrixStack, goldAmount, (float)(goldBounds.getX() + 18.0 - mc.field_1772.method_1727(goldAmount)), (float)(goldBounds.getY() + 10.0), class_124.field_1063.method_532());
    mc.field_1772.method_1729(matrixStack, goldAmount, (float)(goldBounds.getX() + 17.0 - mc.field_1772.method_1727(goldAmount)), (float)(goldBounds.getY() + 9.0), class_124.field_1068.method_532());
    mc.field_1772.method_1729(matrixStack, platinumAmount, (float)(platinumBounds.getX() + 18.0 - mc.field_1772.method_1727(platinumAmount)), (float)(platinumBounds.getY() + 10.0), class_124.field_1063.method_532());
    mc.field_1772.method_1729(matrixStack, platinumAmount, (float)(platinumBounds.getX() + 17.0 - mc.field_1772.method_1727(platinumAmount)), (float)(platinumBounds.getY() + 9.0), class_124.field_1068.method_532());

    // Blend is switched off again so later drawing is not affected.
    RenderSystem.disableBlend();
  }
}

/*
 * Builds a battering ram from fourteen boxes, all set up through makePart, and splits drawing into
 * the frame, each string on its own and the log with its head. This lets each group be drawn
 * separately. renderEntireModel calls every group at 0.0625, one sixteenth, while spikes and flag
 * are handed to the shared part models held in fields.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelCatapultSpikes;
import lanriren.catapult_mod.model.Parts.ModelFlag;

import unnamed.ayf;

/**
 * Battering ram facing along x: a frame of four posts and two top beams, a ram log hung from four
 * strings. The front strings hang from x -18 and the rear ones from x 18, at y -18, the pivots
 * RenderBatteringRam swings them about; the log hangs under them.
 */
public class ModelBatteringRam extends ModelVehicleBase
{
ayf frontLeftPost;
ayf frontRightPost;
ayf rearLeftPost;
ayf rearRightPost;
ayf leftTopBeam;
ayf rightTopBeam;
ayf leftBottomBeam;
ayf rightBottomBeam;
ayf frontLeftString;
ayf frontRightString;
ayf rearLeftString;
ayf rearRightString;
ayf ram;
ayf ramHead;

ModelFlag flag = new ModelFlag();
ModelCatapultSpikes spikes = new ModelCatapultSpikes();

public ModelBatteringRam()
  {
  t = 256;
  u = 256;
  // Posts are 40 tall, from y -18 to 22, at x -19..-17 and 17..19 and at z -9..-7 and 7..9.
  frontLeftPost = makePart(0, 0, 0F, 0F, 0F, 2, 40, 2, -19F, -18F, -9F);
  frontRightPost = makePart(0, 0, 0F, 0F, 0F, 2, 40, 2, -19F, -18F, 7F);
  rearLeftPost = makePart(0, 0, 0F, 0F, 0F, 2, 40, 2, 17F, -18F, -9F);
  rearRightPost = makePart(0, 0, 0F, 0F, 0F, 2, 40, 2, 17F, -18F, 7F);
  // Each beam is 38 long and runs from x -19 to 19, so it covers both posts on its side. The top
  // beams sit at y -20..-18, just above the post tops; the bottom beams sit at y 20..22, over the
  // post feet.
  leftTopBeam = makePart(10, 0, 0F, 0F, 0F, 38, 2, 2, -19F, -20F, -9F);
  rightTopBeam = makePart(10, 0, 0F, 0F, 0F, 38, 2, 2, -19F, -20F, 7F);
  leftBottomBeam = makePart(10, 10, 0F, 0F, 0F, 38, 2, 2, -19F, 20F, -9F);
  rightBottomBeam = makePart(10, 10, 0F, 0F, 0F, 38, 2, 2, -19F, 20F, 7F);
  // Each string hangs 20 down from its pivot to the top of the log at y 2.
  frontLeftString = makePart(0, 50, -0.5F, 0F, -0.5F, 1, 20, 1, -18F, -18F, -4F);
  frontRightString = makePart(0, 50, -0.5F, 0F, -0.5F, 1, 20, 1, -18F, -18F, 4F);
  rearLeftString = makePart(0, 50, -0.5F, 0F, -0.5F, 1, 20, 1, 18F, -18F, -4F);
  rearRightString = makePart(0, 50, -0.5F, 0F, -0.5F, 1, 20, 1, 18F, -18F, 4F);
  // The log spans x -24..24 and z -2..2, four by four in section.
  ram = makePart(0, 80, 0F, 0F, 0F, 48, 4, 4, -24F, 2F, -2F);
  // The head, at x -24..-26, caps the log's front end and stands one pixel beyond it on every
  // side: y 1..7 against the log's 2..6, and z -3..3 against -2..2.
  ramHead = makePart(0, 90, 0F, 0F, 0F, 2, 6, 6, -26F, 1F, -3F);
  }

/**
 * Does the same setup steps that ModelChestCart and ModelHwacha write out for each part: texture
 * offset, box offset and size, point, a 256 by 256 value matching t and u, i set, and all three
 * angles zeroed.
 */
private ayf makePart(int texX, int texY, float x, float y, float z, int width, int height, int depth, float pointX, float pointY, float pointZ)
  {
  ayf part = new ayf(this, texX, texY);
  part.a(x, y, z, width, height, depth);
  part.a(pointX, pointY, pointZ);
  part.b(256, 256);
  part.i = true;
  setRotation(part, 0F, 0F, 0F);
  return part;
  }

public void renderBase(float scale)
  {
  frontLeftPost.a(scale);
  frontRightPost.a(scale);
  rearLeftPost.a(scale);
  rearRightPost.a(scale);
  leftTopBeam.a(scale);
  rightTopBeam.a(scale);
  leftBottomBeam.a(scale);
  rightBottomBeam.a(scale);
  }

/**
 * Each string has its own call so the four can be drawn one at a time; none of these calls draws
 * the log.
 */
public void renderFLString(float scale)
  {
  frontLeftString.a(scale);
  }

public void renderFRString(float scale)
  {
  frontRightString.a(scale);
  }

public void renderRLString(float scale)
  {
  rearLeftString.a(scale);
  }

public void renderRRString(float scale)
  {
  rearRightString.a(scale);
  }

/**
 * The log and its head are always drawn together, so they move as one piece.
 */
public void renderRam(float scale)
  {
  ram.a(scale);
  ramHead.a(scale);
  }

@Override
public void renderEntireModel()
  {
  // Callers that use renderBase and the string and ram calls directly pass their own scale; this
  // path fixes it at one sixteenth.
  float pixelSize = 0.0625F;
  renderBase(pixelSize);
  renderFLString(pixelSize);
  renderFRString(pixelSize);
  renderRLString(pixelSize);
  renderRRString(pixelSize);
  renderRam(pixelSize);
  }

@Override
public void renderSpikes()
  {
  spikes.renderSpikes();
  }

@Override
public void renderFlag()
  {
  flag.renderFlag();
  }

@Override
public void renderFlagPole()
  {
  flag.renderPole();
  }

@Override
public void renderStorage()
  {
  }

}

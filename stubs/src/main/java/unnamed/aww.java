// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A standing human model: head, body, two arms, two legs.
 */
public class aww extends axa
{
	public ayf head;
	public ayf body;
	public ayf rightArm;
	public ayf leftArm;
	public ayf rightLeg;
	public ayf leftLeg;

	public aww()
	{
		this.head = new ayf(this, 0, 0);
		this.head.a(-4F, -8F, -4F, 8, 8, 8);
		this.body = new ayf(this, 0, 16);
		this.body.a(-4F, 0F, -2F, 8, 12, 4);
		this.rightArm = new ayf(this, 24, 16);
		this.rightArm.a(-3F, -2F, -2F, 4, 12, 4);
		this.rightArm.a(-5F, 2F, 0F);
		this.leftArm = new ayf(this, 24, 16);
		this.leftArm.i = true;
		this.leftArm.a(-1F, -2F, -2F, 4, 12, 4);
		this.leftArm.a(5F, 2F, 0F);
		this.rightLeg = new ayf(this, 40, 16);
		this.rightLeg.a(-2F, 0F, -2F, 4, 12, 4);
		this.rightLeg.a(-2F, 12F, 0F);
		this.leftLeg = new ayf(this, 40, 16);
		this.leftLeg.i = true;
		this.leftLeg.a(-2F, 0F, -2F, 4, 12, 4);
		this.leftLeg.a(2F, 12F, 0F);
	}

	@Override
	public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
		this.a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		this.head.a(scale);
		this.body.a(scale);
		this.rightArm.a(scale);
		this.leftArm.a(scale);
		this.rightLeg.a(scale);
		this.leftLeg.a(scale);
	}

	/** head follows the look angles (degrees); arms and legs swing opposite each other */
	@Override
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, lq entity)
	{
		this.head.g = headYaw / (180F / (float) Math.PI);
		this.head.f = headPitch / (180F / (float) Math.PI);
		float swing = (float) Math.sin(limbSwing) * limbSwingAmount;
		this.rightArm.f = swing;
		this.leftArm.f = -swing;
		this.rightLeg.f = -swing;
		this.leftLeg.f = swing;
	}
}

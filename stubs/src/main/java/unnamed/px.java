// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Item lying in the world: holds a stack (d()), falls and slides to rest.
 */
public class px extends lq
{

private ur stack;

public px(yc world)
  {
  super(world);
  this.a(0.25F, 0.25F);
  }

public px(yc world, double x, double y, double z, ur stack)
  {
  this(world);
  this.b(x, y, z);
  this.stack = stack;
  }

/** the stack */
public ur d()
  {
  return this.stack;
  }

public void j_()
  {
  super.j_();
  this.x -= 0.04D;
  this.d(this.w, this.x, this.y);
  this.w *= 0.98D;
  this.x *= 0.98D;
  this.y *= 0.98D;
  if(this.E)
    {
    this.w *= 0.5D;
    this.y *= 0.5D;
    }
  if(this.stack == null || this.stack.a <= 0)
    {
    this.x();
    }
  }

protected void a()
  {
  }

protected void a(bq tag)
  {
  this.stack = ur.a(tag.l("Item"));
  }

protected void b(bq tag)
  {
  if(this.stack != null)
    {
    bq itemTag = new bq();
    this.stack.b(itemTag);
    tag.a("Item", itemTag);
    }
  }

}

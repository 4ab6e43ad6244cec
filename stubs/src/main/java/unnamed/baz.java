// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Collects vertices for one GL primitive and draws them.
 */
public class baz
{
	public static final baz a = new baz();

	private int mode;
	private List<double[]> vertices = new ArrayList<double[]>();

	/** starts a primitive of the given GL mode */
	public void b(int glMode)
	{
		this.mode = glMode;
		this.vertices.clear();
	}

	public void a(double x, double y, double z)
	{
		this.vertices.add(new double[] {x, y, z});
	}

	/** a vertex with texture coordinates */
	public void a(double x, double y, double z, double u, double v)
	{
		this.vertices.add(new double[] {x, y, z, u, v});
	}

	/** draws the collected vertices; returns how many were drawn */
	public int a()
	{
		GL11.glBegin(this.mode);
		for (double[] v : this.vertices)
		{
			if (v.length == 5)
			{
				GL11.glTexCoord2d(v[3], v[4]);
			}
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		int count = this.vertices.size();
		this.vertices.clear();
		return count;
	}
}

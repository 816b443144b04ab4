// Stand-in for the game's block renderer: writes down what it is asked to draw.
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only records a label per call; the game's block renderer draws the faces.
 */
public class cn
{
	public final List<String> drawn = new ArrayList<>();

	public void j(to block, int x, int y, int z)
	{
		drawn.add(Arrays.toString(block.bounds));
	}

	public void a(to block, double x, double y, double z, int texture)
	{
		drawn.add("-Y " + texture);
	}

	public void b(to block, double x, double y, double z, int texture)
	{
		drawn.add("+Y " + texture);
	}

	public void c(to block, double x, double y, double z, int texture)
	{
		drawn.add("-Z " + texture);
	}

	public void d(to block, double x, double y, double z, int texture)
	{
		drawn.add("+Z " + texture);
	}

	public void e(to block, double x, double y, double z, int texture)
	{
		drawn.add("-X " + texture);
	}

	public void f(to block, double x, double y, double z, int texture)
	{
		drawn.add("+X " + texture);
	}
}

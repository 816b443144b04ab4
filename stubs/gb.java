// Stand-in for the game's item, with the three items that the recipes use.
public class gb
{
	public static final gb m = new gb(), n = new gb(), aA = new gb();
}

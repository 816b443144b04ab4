// Stand-in for the game's main class: the game folder, and the game's window with its GL context.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft
{
	public Minecraft()
	{
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(256, 256, "", 0, 0));
		GL.createCapabilities();
	}

	public static File b()
	{
		return new File(".");
	}
}

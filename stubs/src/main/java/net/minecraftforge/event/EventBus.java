// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private static class Listener
	{
		final Object handler;
		final Method method;

		Listener(Object handler, Method method)
		{
			this.handler = handler;
			this.method = method;
		}
	}

	public final List<Object> handlers = new ArrayList<Object>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	/** Registers every @ForgeSubscribe method of the handler. */
	public void register(Object handler)
	{
		handlers.add(handler);
		for (Method method : handler.getClass().getMethods())
		{
			if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				listeners.add(new Listener(handler, method));
			}
		}
	}

	/** Forgets every handler. */
	public void clear()
	{
		handlers.clear();
		listeners.clear();
	}

	/** Calls each listener whose parameter type takes the event; returns whether it was canceled. */
	public boolean post(Event event)
	{
		for (Listener listener : new ArrayList<Listener>(listeners))
		{
			if (listener.method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					listener.method.invoke(listener.handler, event);
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
				catch (InvocationTargetException e)
				{
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException)
					{
						throw (RuntimeException) cause;
					}
					if (cause instanceof Error)
					{
						throw (Error) cause;
					}
					throw new RuntimeException(cause);
				}
			}
		}
		return event.isCanceled();
	}
}

// Stand-in for the fr.pcsoft.wdjava runtime: runs a procedure on a background thread.
package fr.pcsoft.wdjava.core.application.executor;

public class WDProcExecutorThread extends WDProcExecutor
{
	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();

	public static WDProcExecutorThread getInstance()
	{
		return ms_instance;
	}

	@Override
	protected void lancer(Runnable execution)
	{
		new Thread(execution).start();
	}
}

// Stand-in for the fr.pcsoft.wdjava runtime: runs a procedure on the main thread.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

public class WDProcExecutorUIThread extends WDProcExecutor
{
	private static final WDProcExecutorUIThread ms_instance = new WDProcExecutorUIThread();

	public static WDProcExecutorUIThread getInstance()
	{
		return ms_instance;
	}

	@Override
	protected void lancer(Runnable execution)
	{
		new Handler(Looper.getMainLooper()).post(execution);
	}
}

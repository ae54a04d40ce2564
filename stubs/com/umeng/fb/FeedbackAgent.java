// Stand-in for the Umeng feedback SDK (com.umeng.fb.FeedbackAgent): there is no feedback service here; opening the
// feedback screen asks for an activity by this stand-in's own action name, which nothing here handles.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(FeedbackAgent.class.getName()));
	}
}

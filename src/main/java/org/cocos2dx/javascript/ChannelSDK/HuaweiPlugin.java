/*
 * Channel plugin that only hands the activity to the Plugin constructor.
 */
package org.cocos2dx.javascript.ChannelSDK;

import org.cocos2dx.javascript.AppActivity;

public class HuaweiPlugin extends Plugin {

	public HuaweiPlugin(AppActivity context){
		super(context);
	}

}

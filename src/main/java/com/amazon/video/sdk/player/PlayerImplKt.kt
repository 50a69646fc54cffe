package com.amazon.video.sdk.player

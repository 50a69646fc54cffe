package com.amazon.video.sdk

package com.amazon.avod.content.event

/***
 * UpscalingResetEvent is to perform reset of the upscaling heuristic parameters and state
 * */
class UpscalingResetEvent {}

package org.bralaria;

// The start-up step that EulaShowTask belonged to; nothing of it is used beyond its name.
class StartupTask {
}

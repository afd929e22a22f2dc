// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.command;

public abstract class Command {}

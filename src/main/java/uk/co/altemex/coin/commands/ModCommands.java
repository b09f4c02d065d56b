/*
 * Registers two server commands, currency and pay, that read, overwrite and transfer the four coin
 * counts kept in each player's CoinData. register hooks the Architectury command registration
 * event, and inside its callback loadCommands attaches the argument branches to the two static
 * builders before they are registered. Each branch ends in a private handler. The handler reaches
 * a wallet by casting a player to PlayerEntityExtension, changes or reads it, pushes any change to
 * that player's client with sendChangedData, and reports back to the command source.
 */
package uk.co.altemex.coin.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

public class ModCommands {
    /**
     * These builders are static and hold only the bare literal until loadCommands adds subcommands
     * to them.
     */
    private static LiteralArgumentBuilder<class_2168> currencyCommand = class_2170.method_9247("currency");
    private static LiteralArgumentBuilder<class_2168> payCommand = class_2170.method_9247("pay");

    public static void register() {
        CommandRegistrationEvent.EVENT.register((dispatcher, registry, selection) -> {
            // Branches are attached here, when the event fires, so the amount ranges below read
            // walletMaxSlotSize from whatever config is loaded by that time.
            loadCommands();
            dispatcher.register(currencyCommand);
            dispatcher.register(payCommand);
        });
    }

    private static void loadCommands(){
        // Bare "get" has no permission check and shows the caller's own wallet. The level 4
        // requirement sits on the player argument, so only naming another player needs it.
        currencyCommand.then(class_2170.method_9247("get").executes(command -> getCurrency(command.getSource()))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .requires(source -> source.method_9259(4))
                        .executes(command -> getCurrencyOther(command.getSource(), class_2186.method_9315(command, "player")))));

        // The level 4 requirement on "set" covers every argument below it. Amount is bounded from
        // 0 to walletMaxSlotSize (0 to 999 by default), so Brigadier rejects larger values before
        // setCurrency runs.
        currencyCommand.then(class_2170.method_9247("set")
                .requires(source -> source.method_9259(4))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9244("type", StringArgumentType.word())
                                .suggests(ModCommands::wordArgumentSuggestions)
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, DCM.modConfig.gui.walletMaxSlotSize))
                                        .executes(command -> setCurrency(command.getSource(),
                                                class_2186.method_9315(command, "player"),
                                                StringArgumentType.getString(command, "type"),
                                                IntegerArgumentType.getInteger(command, "amount")))))));

        // pay has no permission requirement, and it uses the same amount range as set.
        payCommand.then(class_2170.method_9244("player", class_2186.method_9305())
                .then(class_2170.method_9244("type", StringArgumentType.word())
                        .suggests(ModCommands::wordArgumentSuggestions)
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, DCM.modConfig.gui.walletMaxSlotSize))
                        .executes(command -> sendCurrency(command.getSource(), class_2186.method_9315(command, "player"),
                                StringArgumentType.getString(command, "type"), IntegerArgumentType.getInteger(command, "amount"))))));
    }

    /**
     * These are only tab suggestions. Any single word is accepted, and unknown words are caught
     * when CoinUtil.typeId returns -1 in the handlers.
     */
    private static CompletableFuture<Suggestions> wordArgumentSuggestions(CommandContext<class_2168> source, SuggestionsBuilder builder) {
        return builder.suggest("copper")
                .suggest("iron")
                .suggest("gold")
                .suggest("platinum").buildFuture();
    }

    /**
     * Returns 0 only for an unrecognised type. Insufficient funds and non-player sources both
     * return 1, the latter with no message. The balance test uses >=, so a sender with 20 gold can
     * pay exactly 20 and end at 0. The receiver is credited through CoinUtil.depositCoins before
     * the sender's slot is reduced and synced.
     */
    private static int sendCurrency(class_2168 source, class_3222 receiver, String type, int amount) {
        if (source.method_9228() instanceof class_1657) {
            class_3222 sender = (class_3222) source.method_9228();
            CoinData senderCoins = ((PlayerEntityExtension) sender).getCoinData();
            int typeInt = CoinUtil.typeId(type);

            if (typeInt == -1) {
                source.method_9213(class_2561.method_43470("Failed to send " + type + " to " + receiver.method_5477().method_10851() + " using typeInt " + typeInt + "! Contact mod developer."));
                return 0;
            }

            if (senderCoins.getValue(typeInt) >= amount) {
                CoinUtil.depositCoins(receiver, typeInt, amount);
                senderCoins.setValue(typeInt, senderCoins.getValue(typeInt) - amount);
                senderCoins.sendChangedData(sender);
                source.method_9226(class_2561.method_43470("Sent " + amount + " " + type + " coins to " + receiver.method_5477().method_10851()), true);
                receiver.method_7353(class_2561.method_43470(sender.method_5477().method_10851() + " sent you " + amount + " " + type + " coins!"), true);
            } else {
                source.method_9213(class_2561.method_43470("Insufficient funds!"));
            }
        }
        return 1;
    }

    /**
     * Acts only when the command's source entity is a player, though the wallet changed belongs to
     * the player argument. Other sources get result 1 and no message. The value replaces the slot
     * outright rather than adding to it.
     */
    private static int setCurrency(class_2168 source, class_3222 player, String type, int value) {
        if (source.method_9228() instanceof class_1657) {
            CoinData coins = ((PlayerEntityExtension) player).getCoinData();
            if (CoinUtil.typeId(type) == -1) { source.method_9213(class_2561.method_43470("Failed to set " + type + " to " + value)); return 0; }
            coins.setValue(CoinUtil.typeId(type), value);
            coins.sendChangedData(player);
            source.method_9226(class_2561.method_43470("Set " + type + " to " + value), true);
        }
        return 1;
    }

    private static int getCurrency(class_2168 source) {
        if (source.method_9228() instanceof class_1657) {
            class_3222 player = (class_3222) source.method_9228();
            CoinData coins = ((PlayerEntityExtension) player).getCoinData();
            // Indices 0 to 3 are read as copper, iron, gold and platinum, the same order as the
            // suggested type words.
            String info = "Copper: " + coins.getValue(0) + ", " + "Iron: " + coins.getValue(1) + ", " + "Gold: " + coins.getValue(2) + ", " + "Platinum: " + coins.getValue(3);
            source.method_9226(class_2561.method_43470(info), false);
        }
        return 1;
    }

    /**
     * Unlike getCurrency, this has no player-source check, so any source at permission level 4 can
     * view another player's wallet.
     */
    private static int getCurrencyOther(class_2168 source, class_3222 player) {
        CoinData coins = ((PlayerEntityExtension) player).getCoinData();
        String info = player.method_5477().method_10851() + "'s wallet - Copper: " + coins.getValue(0) + ", " + "Iron: " + coins.getValue(1) + ", " + "Gold: " + coins.getValue(2) + ", " + "Platinum: " + coins.getValue(3);
        source.method_9226(class_2561.method_43470(info), false);
        return 1;
    }
}

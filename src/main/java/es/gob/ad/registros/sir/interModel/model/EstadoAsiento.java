package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.*;

/**
 * Estado de un asiento en una oficina destino.
 */
@Entity
@IdClass(EstadoAsientoId.class)
public class EstadoAsiento implements Serializable {

	/** The cd asiento. */
	@Id
	private Long cdAsiento;

	/** The cd en rg destino (oficina destino). */
	@Id
	private String cdEnRgDestino;

	/** The cd estado (código de un Estado). */
	@Id
	private String cdEstado;

	/** The asiento. */
	@ManyToOne
	@JoinColumn(name = "cdAsiento", insertable = false, updatable = false)
	private Asiento asiento;

	/** The fe envio. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEnvio;

	/** The it envio: 0 pendiente de envío, 1 enviado y pendiente de ACK, 2 OK. */
	private Integer itEnvio;

	/** The it procesado: 0 pendiente de procesar en destino, 1 procesado. */
	private Integer itProcesado;

	/** The error tecnico: 1 en error técnico. */
	private Integer errorTecnico;

	/** The nu intentos. */
	private Integer nuIntentos;

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	/**
	 * Read-only mapping (insertable and updatable false). The stored link comes from cdAsiento, so
	 * setAsiento alone changes nothing in the table.
	 */
	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}

	public Integer getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(Integer itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Integer getItProcesado() {
		return itProcesado;
	}

	public void setItProcesado(Integer itProcesado) {
		this.itProcesado = itProcesado;
	}

	/**
	 * The queries treat null as no technical error.
	 */
	public Integer getErrorTecnico() {
		return errorTecnico;
	}

	public void setErrorTecnico(Integer errorTecnico) {
		this.errorTecnico = errorTecnico;
	}

	/**
	 * Compared with maxIntentos in AsientoDao. A null never matches those comparisons.
	 */
	public Integer getNuIntentos() {
		return nuIntentos;
	}

	public void setNuIntentos(Integer nuIntentos) {
		this.nuIntentos = nuIntentos;
	}
}
